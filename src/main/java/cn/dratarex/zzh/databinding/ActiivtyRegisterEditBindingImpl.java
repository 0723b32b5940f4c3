/*
 * Connects the register-edit screen's inflated views to typed fields and sends their clicks to a
 * single OnViewClickListener view model. The public constructor maps the view tree into an array
 * of slots using the two static tables. The private constructor then casts each slot into the
 * parent's fields, tags the clickable views, and calls invalidateAll so the first binding pass has
 * the invalidate-all bit set. setViewModel and changes to the included title set bits in
 * mDirtyFlags under the instance lock. executeBindings takes a snapshot of those bits and clears
 * them. It then installs or removes one shared DelegatingClickListener on 40 views and always
 * rebinds the included title afterwards.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

/**
 * Binds the register-edit layout: 156 view slots, one included title layout, and one
 * OnViewClickListener shared by every clickable field row. Only the view-model variable and the
 * included title are tracked by dirty flags.
 */
public class ActiivtyRegisterEditBindingImpl extends ActiivtyRegisterEditBinding  {

    /**
     * Tells mapBindings which slots hold included layouts rather than plain views. Only one
     * include is declared, and its binding object, not its root view, ends up in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot. mapBindings looks up each view
     * id found in the tree here to decide which array index the view goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 156 must equal the slot count passed to mapBindings in the public constructor. Every
        // index below and in the constructor's cast list falls in 0..155.
        sIncludes = new ViewDataBinding.IncludedLayouts(156);
        // The first argument, 0, is the slot of the view that contains the include, which is the
        // root. The arrays give the include's layout name, its own slot (35) and its layout
        // resource, and all three arrays must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {35},
            new int[] {cn.dratarex.app.R.layout.include_main_title});
        // Slots 1..34 and 153..155 (the agree text and the two agreement links) hold the views
        // that later receive the click listener: the field rows, the register button (34, id
        // register_tv, which the activity also enables and greys) and the two password eyes (5, 6). Ids mapped here run from 36 to 151, so
        // they never collide with those or with the include at 35.
        sViewsWithIds = new android.util.SparseIntArray();
        // The LinearLayout at slot 36 is the first id-only slot; the private constructor passes
        // bindings[36] to the parent as a LinearLayout, so changing the view type here without
        // changing that cast would fail at runtime.
        sViewsWithIds.put(cn.dratarex.app.R.id.ll_layout, 36);
        sViewsWithIds.put(cn.dratarex.app.R.id.touxiang_tv, 37);
        sViewsWithIds.put(cn.dratarex.app.R.id.head_must, 38);
        sViewsWithIds.put(cn.dratarex.app.R.id.img_img, 39);
        sViewsWithIds.put(cn.dratarex.app.R.id.head_img, 40);
        sViewsWithIds.put(cn.dratarex.app.R.id.add_head, 41);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_certificate, 42);
        sViewsWithIds.put(cn.dratarex.app.R.id.card_header_must, 43);
        sViewsWithIds.put(cn.dratarex.app.R.id.img_certificate, 44);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_certificate, 45);
        sViewsWithIds.put(cn.dratarex.app.R.id.add_certificate, 46);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_username, 47);
        sViewsWithIds.put(cn.dratarex.app.R.id.username_must, 48);
        sViewsWithIds.put(cn.dratarex.app.R.id.name_et, 49);
        sViewsWithIds.put(cn.dratarex.app.R.id.sex_tv, 50);
        sViewsWithIds.put(cn.dratarex.app.R.id.sex_must, 51);
        sViewsWithIds.put(cn.dratarex.app.R.id.user_sex, 52);
        sViewsWithIds.put(cn.dratarex.app.R.id.id_tv, 53);
        sViewsWithIds.put(cn.dratarex.app.R.id.idnumber_must, 54);
        sViewsWithIds.put(cn.dratarex.app.R.id.ID_et, 55);
        sViewsWithIds.put(cn.dratarex.app.R.id.id_realte, 56);
        sViewsWithIds.put(cn.dratarex.app.R.id.id1_tv, 57);
        sViewsWithIds.put(cn.dratarex.app.R.id.idnumber_sure_must, 58);
        sViewsWithIds.put(cn.dratarex.app.R.id.sure_id_et, 59);
        sViewsWithIds.put(cn.dratarex.app.R.id.psw_realte, 60);
        sViewsWithIds.put(cn.dratarex.app.R.id.psw_tv, 61);
        sViewsWithIds.put(cn.dratarex.app.R.id.set_psw_et, 62);
        sViewsWithIds.put(cn.dratarex.app.R.id.psw_realte1, 63);
        sViewsWithIds.put(cn.dratarex.app.R.id.psw1_tv, 64);
        sViewsWithIds.put(cn.dratarex.app.R.id.sure_psw_et, 65);
        sViewsWithIds.put(cn.dratarex.app.R.id.phone_tv, 66);
        sViewsWithIds.put(cn.dratarex.app.R.id.phone_must, 67);
        sViewsWithIds.put(cn.dratarex.app.R.id.phone_et, 68);
        sViewsWithIds.put(cn.dratarex.app.R.id.phone_et_view, 69);
        sViewsWithIds.put(cn.dratarex.app.R.id.phone_img, 70);
        sViewsWithIds.put(cn.dratarex.app.R.id.email_tv, 71);
        sViewsWithIds.put(cn.dratarex.app.R.id.email_must, 72);
        sViewsWithIds.put(cn.dratarex.app.R.id.email_et, 73);
        sViewsWithIds.put(cn.dratarex.app.R.id.logon_mode_tv, 74);
        sViewsWithIds.put(cn.dratarex.app.R.id.logon_mode_must, 75);
        sViewsWithIds.put(cn.dratarex.app.R.id.logon_mode_view, 76);
        sViewsWithIds.put(cn.dratarex.app.R.id.inviteCode_tv, 77);
        sViewsWithIds.put(cn.dratarex.app.R.id.inviteCode_must, 78);
        sViewsWithIds.put(cn.dratarex.app.R.id.inviteCode_et, 79);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_jd_name, 80);
        sViewsWithIds.put(cn.dratarex.app.R.id.dictionary, 81);
        sViewsWithIds.put(cn.dratarex.app.R.id.dictionary_must, 82);
        sViewsWithIds.put(cn.dratarex.app.R.id.tv_dictionary, 83);
        sViewsWithIds.put(cn.dratarex.app.R.id.zwzc_tv, 84);
        sViewsWithIds.put(cn.dratarex.app.R.id.zwzc_must, 85);
        sViewsWithIds.put(cn.dratarex.app.R.id.title_zwzc_tv, 86);
        sViewsWithIds.put(cn.dratarex.app.R.id.zc_tv, 87);
        sViewsWithIds.put(cn.dratarex.app.R.id.zhiceng_must, 88);
        sViewsWithIds.put(cn.dratarex.app.R.id.title_tv, 89);
        sViewsWithIds.put(cn.dratarex.app.R.id.zc1_tv, 90);
        sViewsWithIds.put(cn.dratarex.app.R.id.zhiceng2_must, 91);
        sViewsWithIds.put(cn.dratarex.app.R.id.title_tv1, 92);
        sViewsWithIds.put(cn.dratarex.app.R.id.bir_tv, 93);
        sViewsWithIds.put(cn.dratarex.app.R.id.bir_must, 94);
        sViewsWithIds.put(cn.dratarex.app.R.id.birthday_tv, 95);
        sViewsWithIds.put(cn.dratarex.app.R.id.minzu_tv, 96);
        sViewsWithIds.put(cn.dratarex.app.R.id.minzu_must, 97);
        sViewsWithIds.put(cn.dratarex.app.R.id.minzu_view, 98);
        sViewsWithIds.put(cn.dratarex.app.R.id.mianmao_tv, 99);
        sViewsWithIds.put(cn.dratarex.app.R.id.mianmao_must, 100);
        sViewsWithIds.put(cn.dratarex.app.R.id.mianmao_view, 101);
        sViewsWithIds.put(cn.dratarex.app.R.id.org_source_tv, 102);
        sViewsWithIds.put(cn.dratarex.app.R.id.org_source_must, 103);
        sViewsWithIds.put(cn.dratarex.app.R.id.org_source_et, 104);
        sViewsWithIds.put(cn.dratarex.app.R.id.from_compay_tv, 105);
        sViewsWithIds.put(cn.dratarex.app.R.id.from_compay_must, 106);
        sViewsWithIds.put(cn.dratarex.app.R.id.from_compay_et, 107);
        sViewsWithIds.put(cn.dratarex.app.R.id.zhiwu_tv, 108);
        sViewsWithIds.put(cn.dratarex.app.R.id.zhiwu_must, 109);
        sViewsWithIds.put(cn.dratarex.app.R.id.zhiwu_et, 110);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgsj_tv, 111);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgsj_must, 112);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgsj_view, 113);
        sViewsWithIds.put(cn.dratarex.app.R.id.prsj_tv, 114);
        sViewsWithIds.put(cn.dratarex.app.R.id.pysj_must, 115);
        sViewsWithIds.put(cn.dratarex.app.R.id.prsj_view, 116);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzt_tv, 117);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzt_must, 118);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzt_view, 119);
        sViewsWithIds.put(cn.dratarex.app.R.id.sydwg_tv, 120);
        sViewsWithIds.put(cn.dratarex.app.R.id.sydwg_must, 121);
        sViewsWithIds.put(cn.dratarex.app.R.id.sydwg_view, 122);
        sViewsWithIds.put(cn.dratarex.app.R.id.talent_type_tv, 123);
        sViewsWithIds.put(cn.dratarex.app.R.id.talent_type_must, 124);
        sViewsWithIds.put(cn.dratarex.app.R.id.talent_type_view, 125);
        sViewsWithIds.put(cn.dratarex.app.R.id.gwzy_tv, 126);
        sViewsWithIds.put(cn.dratarex.app.R.id.gwzy_must, 127);
        sViewsWithIds.put(cn.dratarex.app.R.id.gwzy_view, 128);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzy_tv, 129);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzy_must, 130);
        sViewsWithIds.put(cn.dratarex.app.R.id.zgzy_view, 131);
        sViewsWithIds.put(cn.dratarex.app.R.id.jg_tv, 132);
        sViewsWithIds.put(cn.dratarex.app.R.id.jg_must, 133);
        sViewsWithIds.put(cn.dratarex.app.R.id.user_address, 134);
        sViewsWithIds.put(cn.dratarex.app.R.id.address_et, 135);
        sViewsWithIds.put(cn.dratarex.app.R.id.dw_tv, 136);
        sViewsWithIds.put(cn.dratarex.app.R.id.unit_tv, 137);
        sViewsWithIds.put(cn.dratarex.app.R.id.school_tv, 138);
        sViewsWithIds.put(cn.dratarex.app.R.id.school_must, 139);
        sViewsWithIds.put(cn.dratarex.app.R.id.school_et, 140);
        sViewsWithIds.put(cn.dratarex.app.R.id.zy_tv, 141);
        sViewsWithIds.put(cn.dratarex.app.R.id.major_must, 142);
        sViewsWithIds.put(cn.dratarex.app.R.id.zy_et, 143);
        sViewsWithIds.put(cn.dratarex.app.R.id.time_tv, 144);
        sViewsWithIds.put(cn.dratarex.app.R.id.biye_time_must, 145);
        sViewsWithIds.put(cn.dratarex.app.R.id.biye_time, 146);
        sViewsWithIds.put(cn.dratarex.app.R.id.xl_tv, 147);
        sViewsWithIds.put(cn.dratarex.app.R.id.xueli_must, 148);
        sViewsWithIds.put(cn.dratarex.app.R.id.xueli_view, 149);
        sViewsWithIds.put(cn.dratarex.app.R.id.xueli_et, 150);
        // The last id-mapped slot is 151, which the constructor casts to a RelativeLayout.
        sViewsWithIds.put(cn.dratarex.app.R.id.bottom_view, 151);
    }
    // views
    @NonNull
    private final cn.dratarex.zzh.widget.CustomRelativeLayout mboundView0;
    // The agree text, the service-agreement link and the privacy link (tv_agree, xieyi_tv,
    // yinsi_tv); the parent class has no fields for them.
    @NonNull
    private final android.widget.TextView mboundView153;
    /**
     * Like mboundView153, this is cast from its own slot in the private constructor and receives
     * the shared click listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView154;
    /**
     * This is the last slot (155) in the 156-slot array; adding views past it would require
     * raising the size passed to both IncludedLayouts and mapBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView155;
    // listeners
    private DelegatingClickListener mClickListenerWorkplaceKotlinViewme;

    /**
     * Maps the inflated tree into a 156-slot array, then hands it to the private constructor.
     */
    public ActiivtyRegisterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the chained constructor runs, because the parent
        // constructor receives the views already extracted from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 156, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands every view the parent declares to the parent
     * constructor in the parent's parameter order. It then keeps the four views the parent does
     * not declare and schedules the first binding.
     */
    private ActiivtyRegisterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, id 0, which onFieldChange routes
        // to onChangeTitle. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[55]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[135]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[145]
            , (android.widget.RelativeLayout) bindings[151]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[136]
            , (android.widget.EditText) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.EditText) bindings[107]
            , (android.widget.TextView) bindings[106]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[105]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[128]
            , (cn.dratarex.zzh.common.widget.CircleImageView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.EditText) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[100]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[97]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[34]
            , (cn.dratarex.zzh.databinding.IncludeMainTitleBinding) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.EditText) bindings[140]
            , (android.widget.TextView) bindings[139]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[138]
            , (android.widget.EditText) bindings[62]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[65]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[92]
            , (android.widget.EditText) bindings[86]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[147]
            , (android.widget.EditText) bindings[150]
            , (android.widget.TextView) bindings[148]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[90]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[112]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[118]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[119]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[88]
            , (android.widget.EditText) bindings[110]
            , (android.widget.TextView) bindings[109]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[85]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[84]
            , (android.widget.EditText) bindings[143]
            , (android.widget.TextView) bindings[141]
            , (android.widget.RelativeLayout) bindings[152]
            );
        // Every view that later receives the click listener has its tag reset here, to a string or
        // to null, before any binding pass runs. A handler that reads View.getTag() on the clicked
        // view sees exactly these values.
        this.address.setTag("headPhoto");
        this.birthA.setTag("birthplace");
        this.checkBox1.setTag(null);
        this.date.setTag("birthday");
        this.depart.setTag("unit");
        this.fromCompanyRe.setTag("fromCompay");
        this.major.setTag("onWorkMajor");
        this.modifyRe.setTag("logonMode");
        // The root and the three agreement texts have no parent fields, so they are cast and kept
        // here; the root at slot 0 is also the view that holds the title include.
        this.mboundView0 = (cn.dratarex.zzh.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 153 to 155 are read straight from the array. Their tags are cleared just like the
        // tags of the other clickable views.
        this.mboundView153 = (android.widget.TextView) bindings[153];
        this.mboundView153.setTag(null);
        this.mboundView154 = (android.widget.TextView) bindings[154];
        this.mboundView154.setTag(null);
        this.mboundView155 = (android.widget.TextView) bindings[155];
        this.mboundView155.setTag(null);
        this.political.setTag("political");
        this.relativeLayout11.setTag("nation");
        this.textView36.setTag(null);
        this.textView47.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.textView48.setTag(null);
        this.textView55.setTag(null);
        this.tfsj.setTag("appointDate");
        this.tvEngineer.setTag("tel");
        this.tvPosit.setTag("graduationTime");
        this.usernameRe.setTag("header");
        this.wlyj.setTag("industryId");
        this.xlsj.setTag(null);
        this.yxsj.setTag("sex");
        this.zFlag.setTag(null);
        this.zwzc.setTag("institutionId");
        this.zyrc.setTag("talentType");
        this.zylsz.setTag("orgSource");
        this.zylszs.setTag("titles");
        this.zylszt.setTag("university");
        this.zyxlsz.setTag("education");
        this.zyzwz.setTag("ttitleName");
        this.zyzwzs.setTag("titlef");
        this.rqzysjzr2.setTag("qualDate");
        this.rqzysjzr21.setTag("dutyStatus");
        this.rqzysjzr22.setTag("transferWorkMajor");
        this.rqzysjzy.setTag("posiitonRole");
        this.zwzc1.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from the
        // root later.
        setRootTag(root);
        // Sets the invalidate-all bit and asks for a rebind, so the listener block in
        // executeBindings runs at least once even if setViewModel is never called.
        invalidateAll();
    }

    /**
     * Marks everything stale for this binding and for the included title, then schedules a binding
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than OR-ing them in. Nothing is lost,
                // because 0x4 alone passes the 0x6 mask in executeBindings, and the title is
                // rebound on every pass anyway.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately;
        // resetting mDirtyFlags does not reach it.
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included title still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is done under the lock; the include is checked outside it
        // because it guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title that is still dirty counts as pending here even when every bit of this binding
        // is zero.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner down to the included title, so observable data inside the
     * title follows the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 1 is the only one handled, and it sets the view model. For example,
     * setVariable(1, listener) returns true, while setVariable(2, x) leaves the binding unchanged
     * and returns false. A non-null value of any type other than OnViewClickListener throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target, sets the view-model bit, notifies observers of bindable property 1,
     * and schedules a rebind. Passing null is allowed, and it removes the click listener from all
     * 40 views on the next pass.
     */
    @Override
    public void setViewModel(@Nullable OnViewClickListener ViewModel) {
        // The field is written before the lock is taken. executeBindings reads it after its own
        // locked snapshot, so the pass triggered here sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises a change for property id 1, the same id that setVariable accepts, for anything
        // observing this binding's view-model property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed local field changes. Id 0 is the only field
     * registered (the local field count is 1), and it is the included title; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.dratarex.zzh.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole title binding changed. This sets the title bit and returns
     * true so a rebind is scheduled; changes to any single property return false.
     */
    private boolean onChangeTitle(cn.dratarex.zzh.databinding.IncludeMainTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a title-only change leaves the click
                    // listeners untouched. For example, with dirtyFlags = 0x1, 0x1 & 0x6 is 0, so
                    // both listener blocks are skipped and only
                    // executeBindingsOn(includeMainTitle) does work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass on whatever bits were pending, updates the click listeners if the view
     * model or everything changed, then rebinds the included title.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel call made during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every view in this pass gets a listener built from the
        // same target.
        OnViewClickListener viewModel = mViewModel;
        DelegatingClickListener androidViewViewOnClickListenerWorkplaceKotlinViewme = null;
        // 0x6 combines the view-model bit (0x2) and the invalidate-all bit (0x4). Right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 4, so the listener is built on the first
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, the local listener stays null, and the block below
                // removes the click listener from every view.
                if (viewModel != null) {
                    // One DelegatingClickListener is created the first time and reused on later
                    // passes, with only its target swapped. setValue returns the same instance
                    // because the value here is non-null.
                    androidViewViewOnClickListenerWorkplaceKotlinViewme = (((mClickListenerWorkplaceKotlinViewme == null) ? (mClickListenerWorkplaceKotlinViewme = new DelegatingClickListener()) : mClickListenerWorkplaceKotlinViewme).setValue(viewModel));
                }
        }
        // Uses the same mask as above, so a null view model clears the listener on all 40 views
        // instead of leaving the previous one in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // All 40 views share one listener instance, so the view model tells clicks apart only
            // through the View argument it receives, such as its id or the tag set in the
            // constructor.
            this.address.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.birthA.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.checkBox1.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.date.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.depart.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.fromCompanyRe.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.major.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.modifyRe.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.political.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.relativeLayout11.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.textView36.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.textView47.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.imageView7.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.imageView8.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.textView48.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.textView55.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.tfsj.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.tvEngineer.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.tvPosit.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.usernameRe.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.wlyj.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.xlsj.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.yxsj.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zFlag.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zwzc.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zyrc.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zylsz.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zylszs.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zylszt.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zyxlsz.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zyzwz.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zyzwzs.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.rqzysjzr2.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.rqzysjzr21.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.rqzysjzr22.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.rqzysjzy.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.zwzc1.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.mboundView153.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.mboundView154.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
            this.mboundView155.setOnClickListener(androidViewViewOnClickListenerWorkplaceKotlinViewme);
        }
        // The included title is rebound on every pass, whatever bits were set, so changes inside
        // it are applied even when this binding's own flags were 0x1 alone.
        executeBindingsOn(includeMainTitle);
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * The current click target. It is replaced on each pass where the view model or
         * invalidate-all bit is set, and it is shared by all 40 views.
         */
        private OnViewClickListener value;
        /**
         * Returns this listener when the value is non-null and null otherwise, so the caller can
         * pass the result straight to setOnClickListener and a null target removes the listener.
         */
        public DelegatingClickListener setValue(OnViewClickListener value) {
           this.value = value;
           return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, so one handler can serve every row.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
