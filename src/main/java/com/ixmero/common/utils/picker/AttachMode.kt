/*
 * Describes, for each attachment context, which capture and pick sources a picker should offer.
 * Each enum constant turns on some of the constructor's flags and leaves the rest at their off
 * defaults. Photo, video and file choosing need more than on/off, so they take a nested
 * PickerParams instead of a Boolean, which carries the enable switch and the single-or-multiple
 * selection switch.
 */
package com.ixmero.common.utils.picker

/**
 * Every parameter defaults to off, and a default PickerParams() is disabled, so a constant only
 * needs to list the sources it turns on.
 */
enum class AttachMode(
    val makePhoto: Boolean = false,
    val choosePhoto: PickerParams = PickerParams(),
    val makeAvatar: Boolean = false,
    val chooseAvatar: Boolean = false,
    val makeVideo: Boolean = false,
    val chooseVideo: PickerParams = PickerParams(),
    val scanDocument: Boolean = false,
    val chooseFile: PickerParams = PickerParams(),
    val choosePdf: Boolean = false,
    val chooseDocument: Boolean = false,
    val pickContact: Boolean = false,
) {
    CHAT(
        makePhoto = true,
        choosePhoto = PickerParams(
            enable = true,
            multiPicker = true,
        ),
        makeVideo = true,
        chooseVideo = PickerParams(
            enable = true,
            multiPicker = true,
        ),
        scanDocument = true,
        chooseFile = PickerParams(
            enable = true,
            multiPicker = true,
        ),
        chooseDocument = true
    ),
    EVENT(
        makePhoto = true,
        choosePhoto = PickerParams(
            enable = true,
            multiPicker = true,
        ),
        scanDocument = true,
        chooseFile = PickerParams(
            enable = true,
            multiPicker = true,
        ),
        chooseDocument = true
    ),
    /**
     * Offers only the avatar sources; all photo, video, file and document options stay at their
     * disabled defaults.
     */
    AVATAR(
        makeAvatar = true,
        chooseAvatar = true
    ),

    /**
     * choosePhoto sets isForDwolla but not multiPicker, so it keeps the default of true and allows
     * multiple selection.
     */
    DWOLLA_DOCUMENT(
        makePhoto = true,
        choosePhoto = PickerParams(
            enable = true,
            isForDwolla = true
        ),
    ),

    /**
     * Offers the same sources as EVENT, but photo and file choosing is limited to one item through
     * multiPicker = false.
     */
    NOTE(
        makePhoto = true,
        choosePhoto = PickerParams(
            enable = true,
            multiPicker = false,
        ),

        scanDocument = true,
        chooseFile = PickerParams(
            enable = true,
            multiPicker = false,
        ),
        chooseDocument = true
    ),
    ;

    /**
     * multiPicker defaults to true, so a constant that wants single selection must set it to false
     * explicitly, as NOTE does.
     */
    class PickerParams(
        val enable: Boolean = false,
        val multiPicker: Boolean = true,
        val isForDwolla: Boolean = false,
    )
}
