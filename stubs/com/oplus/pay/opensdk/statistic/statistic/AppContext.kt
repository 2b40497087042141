// Stand-in for the OPlus pay open SDK's statistic app context: the common parameters sent with
// every event.
package com.oplus.pay.opensdk.statistic.statistic

class AppContext(val commonParams: Map<String, String>)
