/*
 * Binding adapters for any View. The inset adapters copy the view's paddings or margins at bind
 * time and install a listener that sets them to those copies plus the current insets on each inset
 * pass, so passes do not add up; requestApplyInsets then asks for a pass right away. requestFocus
 * follows the same one-shot pattern as the EditText requests: act on a non-null request, fire the
 * listener, and let the always-null inverse adapter clear it.
 */
package net.lorrotra.lorrotra.internal.binding

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import net.lorrotra.lorrotra.ui.common.RequestFocus
import net.lorrotra.lorrotra.ui.common.utils.getDpToPx
import net.lorrotra.lorrotra.ui.common.utils.setIntelligentOnClick

/**
 * Adds the insets of [typeMask] to the view's own paddings on the sides [criteria] names.
 */
@BindingAdapter("windowInsetsAsPaddings", "windowInsetsCriteria")
fun windowInsetsAsPaddingsWithCriteria(view: View, typeMask: Int, criteria: WindowInsetsCriteria) {
    val start = view.paddingLeft
    val top = view.paddingTop
    val end = view.paddingRight
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(typeMask)
        when (criteria) {
            // HorizontalOnly adds only the left and right insets, and ExceptTop adds the bottom
            // too. With 16 padding on every side and a bottom inset of 48, ExceptTop gives 16, 16,
            // 16, 64.
            WindowInsetsCriteria.HorizontalOnly -> v.setPadding(start + insets.left, top, end + insets.right, bottom)
            WindowInsetsCriteria.ExceptTop -> v.setPadding(start + insets.left, top, end + insets.right, bottom + insets.bottom)
        }
        // The insets are returned as they came, so child views still receive them.
        windowInsets
    }
    ViewCompat.requestApplyInsets(view)
}

/**
 * Takes the focus once per request, then reports the request done.
 */
@BindingAdapter("requestFocus", "requestFocusAttrChanged")
fun doRequestFocus(view: View, request: RequestFocus?, listener: InverseBindingListener?) {
    if (request != null) {
        view.requestFocus()
        // The listener fires whether or not the view actually took the focus.
        listener?.onChange()
    }
}

@InverseBindingAdapter(attribute = "requestFocus")
fun notifyFocusRequested(view: View): RequestFocus? = null

/**
 * Shows or hides the view, touching it only when its visibility changes.
 */
@BindingAdapter("lazyVisibility")
fun lazyVisibility(view: View, visible: Boolean) {
    val visibility = if (visible) View.VISIBLE else View.GONE
    if (view.visibility != visibility) view.visibility = visibility
}

/**
 * Adds the insets of [typeMask] to the view's own margins.
 */
@BindingAdapter("windowInsetsAsMargins")
fun windowInsetsAsMargins(view: View, typeMask: Int) {
    // Views whose layout params are missing or carry no margins are left alone.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val start = params.leftMargin
    val top = params.topMargin
    val end = params.rightMargin
    val bottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(typeMask)
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(start + insets.left, top + insets.top, end + insets.right, bottom + insets.bottom)
        }
        windowInsets
    }
    ViewCompat.requestApplyInsets(view)
}

@BindingAdapter("intelligentOnClick")
fun doSetIntelligentOnClick(view: View, onClick: View.OnClickListener?) {
    view.setIntelligentOnClick(onClick)
}

/**
 * A drawable resource as the background; 0 removes it.
 */
@BindingAdapter("background")
fun setBackground(view: View, @androidx.annotation.DrawableRes resId: Int) {
    view.setBackgroundResource(resId)
}

/**
 * The width in dp; a negative value is one of the LayoutParams constants (MATCH_PARENT, WRAP_CONTENT).
 */
@BindingAdapter("layoutWidth")
fun setLayoutWidth(view: View, width: Int) {
    // A value of 0 or more goes through getDpToPx; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
    // used as they are.
    view.updateLayoutParams { this.width = if (width < 0) width else width.getDpToPx() }
}
