/*
 * Drives the request-shop dialog from a RequestShopViewModel. The constructor maps the root, the
 * included input_field binding and three views, then invalidateAll marks both this binding and the
 * included one for a full pass. executeBindings hands viewModel.getInput() to the included binding
 * and watches viewModel.getUploading(), so a change marks 0x1 through onFieldChange; from that
 * value it shows the progress bar and disables requestShop. Clicks on exit and requestShop call
 * the view model's exit or tryToRequestShop.
 */
package net.lorrotra.lorrotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.lorrotra.lorrotra.R;
import net.lorrotra.lorrotra.generated.callback.OnClickListener;
import net.lorrotra.lorrotra.internal.binding.ConversionsKt;
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel;
import net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopViewModel;

/**
 * Gives the included input the view model's field, shows the progress while uploading and sends
 * the buttons to exit and tryToRequestShop. Dirty bits: 0x1 uploading, 0x2 viewModel, 0x4 full
 * rebind.
 */
public class DialogRequestShopBindingImpl extends DialogRequestShopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included input, 2 to 4 the tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes one layout, tagged input_field, stored at slot 1 and
        // inflated from R.layout.input_field.
        sIncludes.setIncludes(0,
            new String[] {"input_field"},
            new int[] {1},
            new int[] {R.layout.input_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final InputFieldBinding mboundView1;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DialogRequestShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The super call takes exit from slot 3, requestShop from slot 4 and uploading from slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRequestShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 holds the uploading observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (InputFieldBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.exit.setTag(null);
        this.requestShop.setTag(null);
        this.uploading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is marked for a full pass as well, so its views are rebound along
        // with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no pending bits here, there is still pending work if the included input
        // binding has some.
        return mboundView1.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((RequestShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the uploading observable. Any other slot or field id is ignored and returns
        // false, which asks for no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        RequestShopViewModel viewModel = mViewModel;
        FieldViewModel viewModelInput = null;
        boolean uploading = false;

        // 0x7 covers any bit. The uploading value is re-read on every pass, but the input only
        // when 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
            }
            ObservableBoolean viewModelUploading = null;
            if (viewModel != null) {
                // read viewModel.uploading
                viewModelUploading = viewModel.getUploading();
            }
            // Switches the watch on slot 0 to the current observable, or drops it when viewModel
            // or its uploading is null, so a replaced view model stops reporting.
            updateRegistration(0, viewModelUploading);
            if (viewModelUploading != null) {
                uploading = viewModelUploading.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.exit.setOnClickListener(mCallback1);
            this.requestShop.setOnClickListener(mCallback2);
        }
        // Example: if only uploading flips to true, dirtyFlags is 0x1 and viewModelInput stays
        // null, so this step is skipped. The input keeps its view model while the progress shows
        // and requestShop is disabled.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModelInput);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, uploading stays false, so requestShop is enabled and the
            // progress bar gets booleanToVisibility(false).
            this.uploading.setVisibility(ConversionsKt.booleanToVisibility(uploading));
            this.requestShop.setEnabled(!uploading);
        }
        // Runs the included binding's pending work in this same pass, after it has received its
        // new view model.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        RequestShopViewModel viewModel = mViewModel;
        // Without a view model, both buttons do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.exit();
                break;
            }
            case 2: {
                viewModel.tryToRequestShop();
                break;
            }
        }
    }
}
