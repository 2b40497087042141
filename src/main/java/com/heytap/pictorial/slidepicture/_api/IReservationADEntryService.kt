/*
 * Empty ARouter provider contract that adds no members beyond IProvider.
 */
package com.heytap.pictorial.slidepicture._api

import com.alibaba.android.arouter.facade.template.IProvider

interface IReservationADEntryService : IProvider
