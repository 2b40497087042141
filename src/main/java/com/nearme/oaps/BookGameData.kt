/*
 * Carries one game booking request: the game, its region, the page and entry it came from, the
 * prompt kind to use and a statistics source tag. The shorter constructors chain down to the
 * nine-argument one and fill in defaults: a calendar prompt, no entry id or module, and a switch
 * time of -1. That constructor always sets release time to -1 and has_prompt to 0, so those two
 * values change only through their setters. Each field is read and written through a plain getter
 * and setter pair.
 */
package com.nearme.oaps

class BookGameData {
    /**
     * _source_stat_ has no initializer, so this constructor must assign it; every other field
     * keeps its declared default, for example game_id 0 and has_prompt NONE_PROMT.
     */
    constructor() {
        _source_stat_ = ""
    }

    /**
     * Defaults the prompt type to CALENDER_PROMPT, so BookGameData(7, name, region, page, stat)
     * ends with prompt_type 1.
     */
    constructor(
        gameId: Long,
        gameName: String?,
        region: String?,
        pageId: String?,
        _source_stat_: String
    ) : this(gameId, gameName, region, pageId, CALENDER_PROMPT, _source_stat_)

    /**
     * Passes a null entry id and module and -1 as the switching time.
     */
    constructor(
        gameId: Long,
        gameName: String?,
        region: String?,
        pageId: String?,
        promptType: Int,
        _source_stat_: String
    ) : this(gameId, gameName, region, pageId, promptType, null, null, -1, _source_stat_)

    constructor(
        gameId: Long,
        gameName: String?,
        region: String?,
        pageId: String?,
        promptType: Int,
        enterId: String?,
        enterModule: String?,
        switchingTime: Long,
        _source_stat_: String
    ) {
        game_id = gameId
        game_name = gameName
        // These two ignore caller input: release time starts at -1 and has_prompt at 0 until
        // setReleaseTime or setHasPrompt is called.
        release_time = -1
        has_prompt = 0
        this.region = region
        page_id = pageId
        // Stored as given; nothing checks it against the companion constants 0 to 3.
        prompt_type = promptType
        enter_id = enterId
        enter_module = enterModule
        switch_time = switchingTime
        this._source_stat_ = _source_stat_
    }

    companion object {
        /**
         * 不需要预约
         */
        const val NONE_PROMT: Int = 0

        /**
         * 日历
         */
        const val CALENDER_PROMPT: Int = 1

        /**
         * 短信提醒
         */
        const val SMS_PROMPT: Int = 2

        /**
         * 日历和短信都提醒
         */
        const val CALENDER_SMS_PROMPT: Int = 3
    }

    /**
     * 统计来源
     */
    private var _source_stat_: String

    /**
     * 游戏id
     */
    private var game_id: Long = 0

    /**
     * 是否需要预约
     */
    private var has_prompt: Int = NONE_PROMT

    /**
     * 发售区域
     */
    private var region: String? = null

    /**
     * 页面id
     */
    private var page_id: String? = null

    /**
     * 游戏名称
     */
    private var game_name: String? = null

    /**
     * 预约类型：1:日历，2:短信，3:日历+短信
     */
    private var prompt_type: Int = 0

    /**
     * 入口Id
     */
    private var enter_id: String? = null

    /**
     * Declared 0, but every parameterised constructor sets release_time to -1; only the
     * no-argument constructor leaves both at 0.
     */
    private var release_time: Long = 0
    private var switch_time: Long = 0

    /**
     * 入口所在的模块
     */
    private var enter_module: String? = null

    fun getEnterId(): String? = enter_id

    fun getEnterModule(): String? = enter_module

    fun getGameId(): Long = game_id

    fun getGameName(): String? = game_name

    fun getHasPrompt(): Int = has_prompt

    fun getPageId(): String? = page_id

    fun getPromptType(): Int = prompt_type

    fun getRegion(): String? = region

    fun getReleaseTime(): Long = release_time

    fun getSourceStat(): String = _source_stat_

    fun getSwitchingTime(): Long = switch_time

    fun setEnterId(enterId: String?) {
        enter_id = enterId
    }

    fun setEnterModule(enterModule: String?) {
        enter_module = enterModule
    }

    fun setGameId(gameId: Long) {
        game_id = gameId
    }

    fun setGameName(gameName: String?) {
        game_name = gameName
    }

    fun setHasPrompt(hasPrompt: Int) {
        has_prompt = hasPrompt
    }

    fun setPageId(pageId: String?) {
        page_id = pageId
    }

    fun setPromptType(promptType: Int) {
        prompt_type = promptType
    }

    fun setRegion(region: String?) {
        this.region = region
    }

    fun setReleaseTime(releaseTime: Long) {
        release_time = releaseTime
    }

    fun setSourceStat(_source_stat_: String) {
        this._source_stat_ = _source_stat_
    }

    fun setSwitchingTime(switchingTime: Long) {
        switch_time = switchingTime
    }
}
