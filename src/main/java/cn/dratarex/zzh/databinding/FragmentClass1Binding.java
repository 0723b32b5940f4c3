package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentClass1Binding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RadioButton examClassRadio;

  @NonNull
  public final RadioButton gxclassRadio;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RadioGroup menuLine;

  @NonNull
  public final TextView tvCancelContent;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final RadioButton zyclassRadio;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentClass1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      EditText edSearch,
      RadioButton examClassRadio,
      RadioButton gxclassRadio,
      ImageView icSearchType,
      ImageView ivSearch,
      LinearLayout llSearchLayout,
      RadioGroup menuLine,
      TextView tvCancelContent,
      TextView tvSearchType,
      RadioButton zyclassRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edSearch = edSearch;
    this.examClassRadio = examClassRadio;
    this.gxclassRadio = gxclassRadio;
    this.icSearchType = icSearchType;
    this.ivSearch = ivSearch;
    this.llSearchLayout = llSearchLayout;
    this.menuLine = menuLine;
    this.tvCancelContent = tvCancelContent;
    this.tvSearchType = tvSearchType;
    this.zyclassRadio = zyclassRadio;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
