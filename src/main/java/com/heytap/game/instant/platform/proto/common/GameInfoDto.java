package com.heytap.game.instant.platform.proto.common;

// 游戏信息
public class GameInfoDto {
}
