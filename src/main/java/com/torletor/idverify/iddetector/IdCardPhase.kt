package com.torletor.idverify.iddetector

/** What the ID document overlay shows the reader: the card frame's image for each phase. */
enum class IdCardPhase {
    WaitingForCard,
    ReadingSearchingMRZ,
    ReadingMRZ,
    ReadingCH,
    TimedOut
}
