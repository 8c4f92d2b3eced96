/*
 * Marks the verification dialogs; the success dialog dismisses a parent of this type.
 */
package com.evsaria.component.phoneverification.dialog

import com.evsaria.core.util.BaseDialogFragment

abstract class BaseVerificationDialog: BaseDialogFragment()
