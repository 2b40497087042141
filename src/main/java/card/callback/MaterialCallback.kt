package card.callback

import quickcard.material.CardMaterialImpl

/**
 *快应用卡片信息回调
 */
interface MaterialCallback : MaterialLoadCallback<CardMaterialImpl>
