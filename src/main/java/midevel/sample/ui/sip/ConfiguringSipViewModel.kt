/*
 * Holds the SIP form's values as LiveData, each loaded from SPStaticUtils when the ViewModel is
 * built, and forwards registration to ConfiguringSipModel. Only the protocol changes afterwards,
 * through chooseProtocol; the text fields keep their loaded values.
 */
package midevel.sample.ui.sip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.R
import midevel.sdk.YeTransportType

class ConfiguringSipViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * There is one model per ViewModel, and register hands the fields straight to it.
     */
    private var configuringSipModel: ConfiguringSipModel = ConfiguringSipModel()

    private val _username: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = SPStaticUtils.getString("reg_username", "")
    }
    val username: LiveData<String> = _username

    private val _password: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = SPStaticUtils.getString("reg_password", "")
    }
    val password: LiveData<String> = _password

    private val _server: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = SPStaticUtils.getString("reg_domain", "")
    }
    val server: LiveData<String> = _server

    private val _port: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = SPStaticUtils.getString("reg_port", "")
    }
    val port: LiveData<String> = _port

    private val _enableReg: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = SPStaticUtils.getBoolean("reg_enable")
    }
    val enableReg: LiveData<Boolean> = _enableReg

    private val _protocol: MutableLiveData<String> = MutableLiveData<String>().apply {
        // The stored int is turned back into a display label; any value not matching one of the
        // three transports falls to the UDP label.
        val type = SPStaticUtils.getInt("reg_protocol")
        value = when (type) {

            YeTransportType.Udp.toInt() -> {
                application.getString(R.string.protocol_udp)
            }
            YeTransportType.Tcp.toInt() -> {
                application.getString(R.string.protocol_tcp)
            }
            YeTransportType.Tls.toInt() -> {
                application.getString(R.string.protocol_tls)
            }
            else -> {
                application.getString(R.string.protocol_udp)
            }
        }
    }
    val protocol: LiveData<String> = _protocol

    fun register(server: String, port: String, username: String, password: String,protocolType:String) {
        // Only the server is trimmed and lowercased here; the fragment has already trimmed the
        // other fields.
        configuringSipModel.register(server.trim().lowercase(), port,username, password, protocolType)
    }

    fun chooseProtocol(value: String) {
        // This sets the value directly, so it must be called on the main thread; observers then
        // update the label.
        _protocol.value = value
    }

}
