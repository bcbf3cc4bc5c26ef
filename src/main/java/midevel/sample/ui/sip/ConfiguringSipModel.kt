/*
 * Turns the entered fields into a Midevel.registerSip call by joining server and port into one
 * domain string and mapping the protocol label to a YeTransportType, with Udp for anything but
 * "TCP" or "TLS".
 */
package midevel.sample.ui.sip

import midevel.sdk.YeTransportType
import midevel.sdk.Midevel

/**
 * 配置SIP 账号model
 */
class ConfiguringSipModel {

    private lateinit var domain: String
    private lateinit var type:YeTransportType

    fun register(server: String,port:String, username: String, password: String,protocolType:String) {
        // For example, "host" and "5060" give "host:5060"; an empty port still leaves the trailing
        // colon.
        domain = server+":"+port
        type = if (protocolType == "TCP") {
            YeTransportType.Tcp
        } else if (protocolType == "TLS") {
            YeTransportType.Tls
        } else {
            YeTransportType.Udp
        }
        Midevel.registerSip(domain, username, password, type, "SAMPLE-PHONE", 30)
    }

}
