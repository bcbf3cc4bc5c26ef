/*
 * Empty ViewModel that holds no state and has no behaviour.
 */
package midevel.sample.ui.call.other

import androidx.lifecycle.ViewModel

class CallOtherViewModel : ViewModel() {
}
