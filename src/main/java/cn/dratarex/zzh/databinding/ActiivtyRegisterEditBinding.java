/*
 * Keeps typed references to the views of a registration edit form, and to the click listener its
 * layout expressions use, on top of the Android data binding base class. A subclass hands every
 * view to the protected constructor in one fixed positional order. The constructor stores each
 * view in a public final field and links the included title bar's own binding to this one. Callers
 * then reach views directly through these fields. setViewModel, whose body a subclass must
 * provide, is the only entry point for the listener, and nothing in this class assigns mViewModel
 * itself.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.widget.CircleImageView;

/**
 * Abstract because setViewModel has no body here, so only a subclass that implements it can be
 * created; the protected constructor is reachable only from such a subclass or from this package.
 */
public abstract class ActiivtyRegisterEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout address;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RelativeLayout birthA;

  /**
   * The form's only CheckBox; its checked state is read and set through this field, since the
   * class adds no accessors of its own.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout depart;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final RelativeLayout fromCompanyRe;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RelativeLayout major;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * A CircleImageView from the app's common widget package rather than a plain ImageView, so code
   * that swaps it for imageView1 to imageView8 would change the available API.
   */
  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * The only LinearLayout reference in the class; every other container field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final RelativeLayout modifyRe;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final RelativeLayout political;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final RelativeLayout rqzysjzr2;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * rqzysjzr21 and rqzysjzr22 sit beside rqzysjzr2 and are all RelativeLayouts, so the compiler
   * cannot catch a mix-up between them; check the suffix when touching any of the three.
   */
  @NonNull
  public final RelativeLayout rqzysjzr21;

  @NonNull
  public final RelativeLayout rqzysjzr22;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  /**
   * A nested binding object for an included title layout, not a View. Its own views are reached
   * through its fields, and the constructor registers it with setContainedBinding so it is tied to
   * this binding.
   */
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final RelativeLayout rqzysjzy;

  @NonNull
  public final RelativeLayout tfsj;

  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final RelativeLayout tvEngineer;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final RelativeLayout tvPosit;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RelativeLayout usernameRe;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final RelativeLayout wlyj;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final TextView textView61;

  /**
   * xlsj, zFlag and zwzc1 are TextViews that break the numbered textViewN naming. Their positions
   * in the constructor's parameter list match the numbering gaps at textView62, textView70 and
   * textView74.
   */
  @NonNull
  public final TextView xlsj;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final RelativeLayout yxsj;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView zFlag;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final EditText editText14;

  @NonNull
  public final TextView textView72;

  /**
   * zwzc is a RelativeLayout, while zwzc1 further down is a TextView, so the two names differ by
   * one character but not by one type.
   */
  @NonNull
  public final RelativeLayout zwzc;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView zwzc1;

  @NonNull
  public final TextView textView75;

  /**
   * zylsz, zylszs and zylszt are three separate RelativeLayouts whose names differ only in the
   * last letter.
   */
  @NonNull
  public final RelativeLayout zylsz;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final RelativeLayout zylszs;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final RelativeLayout zylszt;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final RelativeLayout zyrc;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final RelativeLayout zyxlsz;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final RelativeLayout zyzwz;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final EditText editText16;

  @NonNull
  public final TextView textView92;

  @Bindable
  protected OnViewClickListener mViewModel;
  /**
   * Holds the same RelativeLayout object as birthA, because the constructor assigns both fields
   * from the single birthA parameter. A visibility or listener change made through either field
   * shows on that one view.
   */
  @NonNull
  public final RelativeLayout birthplaceRow;
  /**
   * Written with the fully qualified class name, yet it is the same android.widget.RelativeLayout
   * type as the imported one. It is not one of the rows named zyzwz, zylsz and so on, but a
   * separate field filled from the last constructor parameter.
   */
  @NonNull
  public final android.widget.RelativeLayout zyzwzs;

  /**
   * Parameters are positional, and most share the type TextView, EditText or RelativeLayout. If
   * two of the same type are swapped at the call site, the code still compiles, but the wrong view
   * ends up in each field. _localFieldCount is passed straight to the base class, and
   * birthplaceRow has no parameter of its own.
   */
  protected ActiivtyRegisterEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText1, ImageView imageView1, ImageView imageView2,
      RelativeLayout address, EditText editText2, RelativeLayout birthA,
      CheckBox checkBox1, TextView textView1, TextView textView2, RelativeLayout date,
      TextView textView3, TextView textView4, TextView textView5, RelativeLayout relativeLayout4,
      TextView textView6, RelativeLayout depart, TextView textView7, TextView textView8,
      TextView textView9, EditText editText3, TextView textView10, TextView textView11,
      EditText editText4, TextView textView12, RelativeLayout fromCompanyRe, TextView textView13,
      RelativeLayout major, TextView textView14, TextView textView15, TextView textView16,
      CircleImageView circleImageView1, TextView textView17, TextView textView18,
      RelativeLayout relativeLayout8, TextView textView19, TextView textView20, TextView textView21,
      ImageView imageView3, ImageView imageView4, EditText editText5, TextView textView22,
      TextView textView23, ImageView imageView5, TextView textView24, TextView textView25,
      LinearLayout linearLayout1, TextView textView26, RelativeLayout modifyRe,
      TextView textView27, TextView textView28, TextView textView29, TextView textView30,
      RelativeLayout political, TextView textView31, TextView textView32, TextView textView33,
      RelativeLayout relativeLayout11, TextView textView34, TextView textView35, EditText editText6,
      TextView textView36, EditText editText7, TextView textView37, RelativeLayout rqzysjzr2,
      TextView textView38, TextView textView39, EditText editText8, ImageView imageView6,
      TextView textView40, TextView textView41, RelativeLayout rqzysjzr21,
      RelativeLayout rqzysjzr22, TextView textView42, TextView textView43, TextView textView44,
      ImageView imageView7, RelativeLayout relativeLayout15, RelativeLayout relativeLayout16,
      TextView textView45, TextView textView46, TextView textView47,
      IncludeMainTitleBinding includeMainTitle, RelativeLayout rqzysjzy,
      RelativeLayout tfsj, RelativeLayout relativeLayout19, EditText editText9,
      TextView textView48, RelativeLayout tvEngineer, TextView textView49,
      EditText editText10, TextView textView50, RelativeLayout tvPosit, TextView textView51,
      EditText editText11, EditText editText12, ImageView imageView8, RelativeLayout usernameRe,
      TextView textView52, TextView textView53, TextView textView54, RelativeLayout wlyj,
      TextView textView55, TextView textView56, TextView textView57, TextView textView58,
      TextView textView59, TextView textView60, EditText editText13, TextView textView61,
      TextView xlsj, TextView textView63, TextView textView64, TextView textView65,
      RelativeLayout yxsj, TextView textView66, TextView textView67,
      TextView textView68, TextView textView69, TextView zFlag, TextView textView71,
      EditText editText14, TextView textView72, RelativeLayout zwzc,
      TextView textView73, TextView zwzc1, TextView textView75, RelativeLayout zylsz,
      TextView textView76, TextView textView77, RelativeLayout zylszs,
      TextView textView78, TextView textView79, TextView textView80, RelativeLayout zylszt,
      TextView textView81, TextView textView82, RelativeLayout zyrc,
      TextView textView83, TextView textView84, TextView textView85, TextView textView86,
      TextView textView87, EditText editText15, TextView textView88, RelativeLayout zyxlsz,
      TextView textView89, TextView textView90, RelativeLayout zyzwz,
      TextView textView91, EditText editText16, TextView textView92, android.widget.RelativeLayout zyzwzs) {
    // Java requires the superclass constructor call first. The base class keeps the binding
    // component, the root view and the local field count before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields may be assigned in any order inside the constructor, so setting zyzwzs first
    // has no effect on the other assignments; what matters is only that each is assigned exactly
    // once.
    this.zyzwzs = zyzwzs;
    // Uses the birthA parameter, so birthplaceRow and the birthA field assigned a few lines below
    // end up as two references to one view.
    this.birthplaceRow = birthA;
    this.editText1 = editText1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.address = address;
    this.editText2 = editText2;
    this.birthA = birthA;
    this.checkBox1 = checkBox1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.date = date;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.relativeLayout4 = relativeLayout4;
    this.textView6 = textView6;
    this.depart = depart;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.editText3 = editText3;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.editText4 = editText4;
    this.textView12 = textView12;
    this.fromCompanyRe = fromCompanyRe;
    this.textView13 = textView13;
    this.major = major;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.circleImageView1 = circleImageView1;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.relativeLayout8 = relativeLayout8;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.editText5 = editText5;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.imageView5 = imageView5;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.linearLayout1 = linearLayout1;
    this.textView26 = textView26;
    this.modifyRe = modifyRe;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.political = political;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.relativeLayout11 = relativeLayout11;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.editText6 = editText6;
    this.textView36 = textView36;
    this.editText7 = editText7;
    this.textView37 = textView37;
    this.rqzysjzr2 = rqzysjzr2;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.editText8 = editText8;
    this.imageView6 = imageView6;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.rqzysjzr21 = rqzysjzr21;
    this.rqzysjzr22 = rqzysjzr22;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.imageView7 = imageView7;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.includeMainTitle = includeMainTitle;
    // Runs right after includeMainTitle is stored, so the base class receives the nested binding
    // and not null. ViewDataBinding uses this link to tie the included binding to this containing
    // binding, rather than leaving it to stand on its own.
    setContainedBinding(this.includeMainTitle);
    this.rqzysjzy = rqzysjzy;
    this.tfsj = tfsj;
    this.relativeLayout19 = relativeLayout19;
    this.editText9 = editText9;
    this.textView48 = textView48;
    this.tvEngineer = tvEngineer;
    this.textView49 = textView49;
    this.editText10 = editText10;
    this.textView50 = textView50;
    this.tvPosit = tvPosit;
    this.textView51 = textView51;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.imageView8 = imageView8;
    this.usernameRe = usernameRe;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.wlyj = wlyj;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.editText13 = editText13;
    this.textView61 = textView61;
    this.xlsj = xlsj;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.yxsj = yxsj;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.zFlag = zFlag;
    this.textView71 = textView71;
    this.editText14 = editText14;
    this.textView72 = textView72;
    this.zwzc = zwzc;
    this.textView73 = textView73;
    this.zwzc1 = zwzc1;
    this.textView75 = textView75;
    this.zylsz = zylsz;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.zylszs = zylszs;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.zylszt = zylszt;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.zyrc = zyrc;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.editText15 = editText15;
    this.textView88 = textView88;
    this.zyxlsz = zyxlsz;
    this.textView89 = textView89;
    this.textView90 = textView90;
    // zyzwz is stored here, while zyzwzs, its similarly named RelativeLayout, was stored at the
    // top of the constructor. Searching for one name does not lead to the other's assignment.
    this.zyzwz = zyzwz;
    this.textView91 = textView91;
    this.editText16 = editText16;
    // The last view assignment. mViewModel is deliberately absent from the constructor, so a fresh
    // binding has no listener until setViewModel is called, and layout expressions that use it see
    // null before then.
    this.textView92 = textView92;
  }

  /**
   * This is the only way to set the listener that the layout expressions use. The subclass
   * implementation is expected to store the value in mViewModel and notify the bound expressions,
   * so click handlers in the layout pick up the new listener. Null is allowed and clears the
   * listener; expressions that call it must then cope with a missing listener. Calling this again
   * replaces the previous listener rather than adding a second one.
   */
  public abstract void setViewModel(@Nullable OnViewClickListener mViewModel);
}
