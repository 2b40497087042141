// Stand-in for the account SDK's IStatistics (not served): the statistics sink an account agent is initialized with.
package com.heytap.service.accountsdk;

public interface IStatistics {
}
