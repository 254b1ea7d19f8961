/*
 * Names the screens a flow can go to next; None is the default held by NextMenuObj.
 */
package com.valrevia.talbero.helpers

enum class NextMenu{
    PersonalInformation,
    IdDocVerify,
    ComplianceScreen,
    InvestmentAdvisory,
    ContractVerification,
    OldIdDocCong,
    AddressScreen,
    ContractScreen,
    FinishScreen,
    None
}
