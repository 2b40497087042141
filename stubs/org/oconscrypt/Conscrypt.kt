// Stand-in for org.oconscrypt, the app's renamed copy of Conscrypt: the same classes of served
// Conscrypt (org.conscrypt) under the renamed package.
package org.oconscrypt

typealias ClientSessionContext = org.conscrypt.ClientSessionContext
typealias FileClientSessionCache = org.conscrypt.FileClientSessionCache
typealias OpenSSLContextImpl = org.conscrypt.OpenSSLContextImpl
typealias SSLClientSessionCache = org.conscrypt.SSLClientSessionCache
