// Stand-in for the pay open SDK's web container callback (com.oplus.pay.opensdk.web).
package com.oplus.pay.opensdk.web.callback

interface WebViewCallback
