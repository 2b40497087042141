package com.heytap.pictorial.ability._api

import com.alibaba.android.arouter.facade.template.IProvider

interface ICloudGameStarterService : IProvider
