package com.torletor.idverify.iddetector

/** What the ID document overlay shows the reader: the card frame's image for each phase. */
enum class IdCardPhase {
    WaitingForCard,
    ReadingSearchingMRZ,
    ReadingMRZ,
    ReadingCH,
    TimedOut;

    /**
     * IdDetector's names for the phases: no card in view, a page found, the first page done (turn
     * the card), the last page done.
     */
    companion object {
        @JvmField val ID_CARD_NONE = WaitingForCard
        @JvmField val ID_CARD_FRONT_START = ReadingMRZ
        @JvmField val ID_CARD_BACK_START = ReadingMRZ
        @JvmField val ID_CARD_FRONT_END = ReadingSearchingMRZ
        @JvmField val ID_CARD_BACK_END = ReadingCH
    }
}
