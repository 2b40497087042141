package com.heytap.pictorial.ui.personal

import com.heytap.pictorial.personal.PersonalEvenEnum

/** The names PersonalInformationFragment2 reads an entry's purpose and scene by. */
fun PersonalEvenEnum.getPurpose(): String = purpose

fun PersonalEvenEnum.getScene(): String = scene
