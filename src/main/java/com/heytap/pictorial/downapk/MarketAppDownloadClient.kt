package com.heytap.pictorial.downapk

// The app-market download client is ClientManager; its callers also name it MarketAppDownloadClient.
typealias MarketAppDownloadClient = ClientManager
