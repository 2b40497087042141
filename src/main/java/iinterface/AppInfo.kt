package iinterface

/** The app as the httpdns servers are told of it (Package-Name header); registered as a HeyCenter service. */
interface AppInfo {
    val packageName: String
}
