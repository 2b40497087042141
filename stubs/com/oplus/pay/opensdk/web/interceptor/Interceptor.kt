// Stand-in for the pay open SDK's web container interceptor type (com.oplus.pay.opensdk.web):
// what the app hands the container to add parameters or JS APIs to a page.
package com.oplus.pay.opensdk.web.interceptor

interface Interceptor
