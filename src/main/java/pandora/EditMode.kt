package pandora

/** Whether a FloatingEditText accepts input. */
enum class EditMode { EDITABLE, NOT_EDITABLE }
