/*
 * Pairs a string result code and message with nullable nested detail holding a gift id, receive
 * way and redeem code.
 */
package com.heytap.distribution_game.response

data class ReceiveGiftInfo(val resultCode: String,  val resultMsg: String, val data: ReceiveGiftDetail?) {
    data class ReceiveGiftDetail(val giftId: Long, val receiveWay: String, val redeemCode: String)
}
