/*
 * Connects the dashboard screen's views to a DashboardActivity used as the view model. Setters and
 * observable changes only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the activity's state and archiveEmpty observables and
 * re-registers listeners on them. It then pushes title, icons, selection and disabled flags into
 * the toolbar and the two included menu-item bindings. Five click listeners route back through
 * _internalCallbackOnClick, which calls the matching DashboardActivity method or the router when a
 * view model is set.
 */
package net.lorrotra.lorrotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lorrotra.lorrotra.R;

import ru.terrakok.cicerone.Router;

@SuppressWarnings("unchecked")
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements net.lorrotra.lorrotra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are eight binding slots in all: root layout 0 includes toolbar_mimic as slot 3, and
    // the bottom navigation at slot 2 includes two dashboard_menu_item layouts as slots 4 and 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_mimic"},
        new int[] {3},
        new int[] {R.layout.toolbar_mimic});
    sIncludes.setIncludes(2, 
        new String[] {"dashboard_menu_item", "dashboard_menu_item"},
        new int[] {4, 5},
        new int[] {R.layout.dashboard_menu_item,
            R.layout.dashboard_menu_item});
    // Views that have ids but no expressions are found by id and stored in slots 6 and 7, for
    // fragmentContainer and pulsar.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 6);
    sViewsWithIds.put(R.id.pulsar, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.DashboardMenuItemBinding mboundView2;
  @NonNull
  private final net.lorrotra.lorrotra.databinding.DashboardMenuItemBinding mboundView21;
  // listeners
  private final android.view.View.OnClickListener mCallback15;
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback12;
  // values
  // - -1: default
  // -  0: not dirty
  // - (1 << flag): dirty
  private long mDirtyFlags = -1L;

  public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the eight-slot array described by sIncludes
    // and sViewsWithIds before the private constructor casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observable local fields, 0 toolbar, 1 viewModel.state and 2
    // viewModel.archiveEmpty, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[6]
      , (net.lorrotra.lorrotra.ui.common.customviews.PulsarView) bindings[7]
      , (net.lorrotra.lorrotra.databinding.ToolbarMimicBinding) bindings[3]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.addButton.setTag(null);
    this.bottomNavigation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (net.lorrotra.lorrotra.databinding.DashboardMenuItemBinding) bindings[4];
    // Marks the included bindings as contained, so their rebind requests go through this binding.
    setContainedBinding(this.mboundView2);
    this.mboundView21 = (net.lorrotra.lorrotra.databinding.DashboardMenuItemBinding) bindings[5];
    setContainedBinding(this.mboundView21);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback15 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 5);
    mCallback13 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 3);
    mCallback11 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 1);
    mCallback14 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 4);
    mCallback12 = new net.lorrotra.lorrotra.generated.callback.OnClickListener(this, 2);
    // Starts with every binding dirty, so the first executeBindings sets the listeners, icons and
    // titles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x10 alone still passes the 0x1e and 0x1a masks in
        // executeBindings, so one invalidation recomputes every expression as well as the one-time
        // setup.
        mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty state, so each is invalidated separately.
    toolbar.invalidateAll();
    mboundView2.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The local flags are checked under the lock first, so a concurrent setter's bit is seen; the
    // included bindings are asked only when this one is clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 60 is the id of viewModel and is reused by notifyPropertyChanged. Any other id returns
    // false, meaning this layout has no such variable.
    if (60 == variableId) {
      setViewModel((net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 falls in both the 0x1e and 0x1a masks, so state, selection and toolbar values are
        // all recomputed after a new view model.
        mDirtyFlags |= 0x8L;
    }
    // 60 is also the variable id handled in setVariable, so observers of this binding see the
    // viewModel property change.
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed down so the included bindings follow the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, and slots 1 and 2 are registered in
    // executeBindings. Returning true tells the library the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((net.lorrotra.lorrotra.databinding.ToolbarMimicBinding) object, fieldId);
      case 1 :
        return onChangeViewModelState((androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State>) object, fieldId);
      case 2 :
        return onChangeViewModelArchiveEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(net.lorrotra.lorrotra.databinding.ToolbarMimicBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) dirties the binding; a change to a single named
    // property returns false and is ignored.
    if (fieldId == net.lorrotra.lorrotra.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State> ViewModelState, int fieldId) {
    if (fieldId == net.lorrotra.lorrotra.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelArchiveEmpty(androidx.databinding.ObservableBoolean ViewModelArchiveEmpty, int fieldId) {
    if (fieldId == net.lorrotra.lorrotra.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelArchiveEmptyGet = false;
    boolean viewModelStateIsArchive = false;
    boolean viewModelStateIsArchiveViewModelArchiveEmpty = false;
    int viewModelStateGetToolbarActionIconId = 0;
    androidx.databinding.ObservableField<net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State> viewModelState = null;
    net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State viewModelStateGet = null;
    androidx.databinding.ObservableBoolean viewModelArchiveEmpty = null;
    net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
    int viewModelStateGetTitleId = 0;
    boolean viewModelStateStackPARCELS = false;
    boolean viewModelStateStackSETTINGS = false;
    net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.Stack viewModelStateStack = null;
    boolean viewModelStateGetBackArrowEnabled = false;

    // 0x1e covers state, archiveEmpty, viewModel and full invalidation; each of them can change
    // the state value or the archive test.
    if ((dirtyFlags & 0x1eL) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        // Moves the observer in local slot 1 to the current state observable; with a null view
        // model this unregisters it.
        updateRegistration(1, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.get()
          viewModelStateGet = viewModelState.get();
        }
        // read viewModel.state.get() == net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State.ARCHIVE
        viewModelStateIsArchive = (viewModelStateGet) == (net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State.ARCHIVE);
        // Always true here; the local bit chosen, 0x40 for ARCHIVE and 0x20 otherwise, decides
        // whether archiveEmpty is read below.
        if((dirtyFlags & 0x1eL) != 0) {
          if(viewModelStateIsArchive) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // 0x1a is state, viewModel and full invalidation, so an archiveEmpty change alone (0x4)
        // skips rereading the title, icon and stack.
        if ((dirtyFlags & 0x1aL) != 0) {
          // With no state value the stack stays null, so neither menu item is selected, and the
          // icon and title ids stay 0.
          if (viewModelStateGet != null) {
            // read viewModel.state.get().stack
            viewModelStateStack = viewModelStateGet.getStack();
            // read viewModel.state.get().toolbarActionIconId
            viewModelStateGetToolbarActionIconId = viewModelStateGet.getToolbarActionIconId();
            // read viewModel.state.get().titleId
            viewModelStateGetTitleId = viewModelStateGet.getTitleId();
            // read viewModel.state.get().backArrowEnabled
            viewModelStateGetBackArrowEnabled = viewModelStateGet.getBackArrowEnabled();
          }
          // read viewModel.state.get().stack == net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.Stack.SETTINGS
          viewModelStateStackSETTINGS = (viewModelStateStack) == (net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.Stack.SETTINGS);
          // read viewModel.state.get().stack == net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.Stack.PARCELS
          viewModelStateStackPARCELS = (viewModelStateStack) == (net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.Stack.PARCELS);
        }
    }
    // archiveEmpty is read and observed only in the ARCHIVE state; in other states slot 2 keeps
    // its earlier registration.
    if ((dirtyFlags & 0x40L) != 0) {

        if (viewModel != null) {
          // read viewModel.archiveEmpty
          viewModelArchiveEmpty = viewModel.getArchiveEmpty();
        }
        updateRegistration(2, viewModelArchiveEmpty);

        if (viewModelArchiveEmpty != null) {
          // read viewModel.archiveEmpty.get()
          viewModelArchiveEmptyGet = viewModelArchiveEmpty.get();
        }
    }

    // Example: state ARCHIVE with archiveEmpty true gives true and disables the toolbar action;
    // ARCHIVE with false, or any other state, gives false.
    if ((dirtyFlags & 0x1eL) != 0) {
        // read viewModel.state.get() == net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity.State.ARCHIVE ? viewModel.archiveEmpty.get() : false
        viewModelStateIsArchiveViewModelArchiveEmpty = viewModelStateIsArchive ? viewModelArchiveEmptyGet : false;
    }
    // Only full invalidation sets the listeners, icons and titles, since none of them depend on
    // the view model.
    if ((dirtyFlags & 0x10L) != 0) {

      this.addButton.setOnClickListener(mCallback13);
      this.mboundView2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_parcel));
      this.mboundView2.setOnClick(mCallback14);
      this.mboundView2.setTitle(getRoot().getResources().getString(R.string.bottom_parcels_label));
      this.mboundView21.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings));
      this.mboundView21.setOnClick(mCallback15);
      this.mboundView21.setTitle(getRoot().getResources().getString(R.string.bottom_settings_label));
      this.toolbar.setOnBackClick(mCallback11);
      this.toolbar.setOnEndClick(mCallback12);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView2.setSelected(viewModelStateStackPARCELS);
      this.mboundView21.setSelected(viewModelStateStackSETTINGS);
      // Inverted because the toolbar takes a disabled flag while the state exposes
      // backArrowEnabled; a null state gives false and so a disabled back arrow.
      this.toolbar.setBackDisabled(!viewModelStateGetBackArrowEnabled);
      this.toolbar.setEndIconId(viewModelStateGetToolbarActionIconId);
      this.toolbar.setTitleRes(viewModelStateGetTitleId);
    }
    // This also runs on an archiveEmpty change (0x4), the one path that updates the action's
    // disabled state without rereading the rest.
    if ((dirtyFlags & 0x1eL) != 0) {

      this.toolbar.setActionDisabled(viewModelStateIsArchiveViewModelArchiveEmpty);
    }
    // Included bindings run after their setters above, so they render the values just passed in.
    executeBindingsOn(toolbar);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView21);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // Every case rechecks mViewModel at click time; with no view model bound, or with a null
    // router for the back button, the click does nothing.
    switch(sourceId) {
      case 1: {
        net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
        boolean viewModelNotNull = false;
        Router viewModelRouter = null;
        boolean viewModelRouterNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          // read viewModel.router
          viewModelRouter = viewModel.getRouter();
          // read viewModel.router != null
          viewModelRouterNotNull = (viewModelRouter) != (null);
          if (viewModelRouterNotNull) {

            viewModelRouter.exit();
          }
        }
        break;
      }
      case 5: {
        net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.goToSettings();
        }
        break;
      }
      case 3: {
        net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.addParcel();
        }
        break;
      }
      case 4: {
        net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.goToParcelsList();
        }
        break;
      }
      case 2: {
        net.lorrotra.lorrotra.ui.screens.dashboard.DashboardActivity viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

          viewModel.performToolbarAction();
        }
        break;
      }
    }
  }
}
