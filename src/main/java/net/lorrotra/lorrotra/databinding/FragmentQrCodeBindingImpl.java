/*
 * Binds a QrCodeViewModel to a scanner layout: a FrameLayout root, the ZXingScannerView and an
 * ImageView that acts as the flashlight button. The view model's flashlightToggle and
 * resumeScanner observables are registered as local fields 0 and 1, so their changes set bits 0x1
 * and 0x2 through onFieldChange and trigger a rebind. executeBindings reads again only the values
 * whose bits are set and hands them to ScannerViewBindingAdapterKt, which applies the result
 * handler, the flash and the resume request to the scanner. Clicks on the image reach
 * onFlashlightClick on the view model held at click time.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ScannerViewBindingAdapterKt;
import net.lorrotra.lorrotra.ui.common.ResumeQrCodeScanner;
import net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeViewModel;

/**
 * Gives the scanner the view model's result handler, resumes it on each request and switches its
 * flash. Dirty bits: 0x1 flashlightToggle, 0x2 resumeScanner, 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentQrCodeBindingImpl extends FragmentQrCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by tag: 0 the root FrameLayout, 1 the scanner, 2 the flashlight image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (ZXingScannerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.scannerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so a full rebind refreshes the
                // handler, the flash, the resume request and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((QrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is always the ObservableBoolean and field 1 the ObservableField, because
        // executeBindings registers them in those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashlightToggle((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResumeScanner((ObservableField<ResumeQrCodeScanner>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashlightToggle(ObservableBoolean ViewModelFlashlightToggle, int fieldId) {
        // fieldId 0 is a change of the whole observable, which is what set() on these observables
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResumeScanner(ObservableField<ResumeQrCodeScanner> ViewModelResumeScanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrCodeViewModel viewModel = mViewModel;
        Function1<Result, Unit> viewModelResultHandler = null;
        boolean flashlightToggle = false;
        ResumeQrCodeScanner resumeScanner = null;

        // 0xf is the union of all bits; the inner masks then choose which values to read again.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel plus full rebind. The handler is a plain getter value, not an
            // observable, so it only changes along with the view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultHandler
                    viewModelResultHandler = viewModel.getResultHandler();
                }
            }
            // Example: a flashlight toggle alone gives flags 0x1. 0x1 & 0xd is nonzero, so the
            // flash is set, while 0x1 & 0xc and 0x1 & 0xe are zero, so the handler and resume
            // steps are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelFlashlightToggle = null;
                if (viewModel != null) {
                    viewModelFlashlightToggle = viewModel.getFlashlightToggle();
                }
                // Registers field 0 on the current observable. A null one unregisters the old
                // observable, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelFlashlightToggle);
                if (viewModelFlashlightToggle != null) {
                    flashlightToggle = viewModelFlashlightToggle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<ResumeQrCodeScanner> viewModelResumeScanner = null;
                if (viewModel != null) {
                    viewModelResumeScanner = viewModel.getResumeScanner();
                }
                // Does the same for field 1 with the resume request, whose value stays null when
                // the view model or its field is null.
                updateRegistration(1, viewModelResumeScanner);
                if (viewModelResumeScanner != null) {
                    resumeScanner = viewModelResumeScanner.get();
                }
            }
        }
        // The listener reads mViewModel when clicked, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ScannerViewBindingAdapterKt.setResultHandler(this.scannerView, viewModelResultHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ScannerViewBindingAdapterKt.setFlash(this.scannerView, flashlightToggle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Called on every change of resumeScanner and on a full rebind, with null when no
            // request is set.
            ScannerViewBindingAdapterKt.resumeScanner(this.scannerView, resumeScanner);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is not checked because the image is the only callback. A null view model
        // makes the click do nothing.
        QrCodeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onFlashlightClick();
        }
    }
}
