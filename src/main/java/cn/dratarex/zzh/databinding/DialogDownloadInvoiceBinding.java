package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class DialogDownloadInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RRelativeLayout pdfLayout;

  @NonNull
  public final RadioButton pdfRadio;

  @NonNull
  public final View selectionView;

  @NonNull
  public final RRelativeLayout xmlLayout;

  @NonNull
  public final RadioButton xmlRadio;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogDownloadInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RRelativeLayout pdfLayout,
      RadioButton pdfRadio,
      View selectionView,
      RRelativeLayout xmlLayout,
      RadioButton xmlRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfLayout = pdfLayout;
    this.pdfRadio = pdfRadio;
    this.selectionView = selectionView;
    this.xmlLayout = xmlLayout;
    this.xmlRadio = xmlRadio;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
