/*
 * A dialog fragment that only supplies its layout resource to its Hilt-generated base class.
 */
package net.lorrotra.lorrotra.ui.screens.we.will.add.shop

import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R

@AndroidEntryPoint
class WeWillAddShopDialogFragment : Hilt_WeWillAddShopDialogFragment() {

    override val layoutId = R.layout.dialog_we_will_add_shop

}
