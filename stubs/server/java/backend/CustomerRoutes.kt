/*
 * Stand-in for the brokerage's back-end server: the customer routes (broker/kyc/CustomerAccount/...,
 * the profile menu and the support ticket).
 */
package backend

private const val A = "broker/kyc/CustomerAccount/"

internal fun BrokerBackend.customerRoutes() {
    route("GET", A + "GetPersonalInfo") { ok(personalInfo(it.cust)) }
    route("GET", A + "GetAddressInfo") { ok(addressInfo(it.cust)) }
    route("GET", A + "ATBCheck") { r ->
        val c = r.cust
        ok(linkedMapOf("showATBScreen" to (c.cityId == 0 || (c.addressNumber == null && c.addressDocument == null))))
    }
    route("POST", A + "UpdateInvestorEmail") { r ->
        val email = r.body.str("email").orEmpty().trim()
        if (!validEmail(email)) fail("EMAIL-ERR", "E-posta adresi geçersiz.")
        else {
            r.cust.email = email
            ok()
        }
    }
    route("GET", A + "GetInvestorIncomeInformation") { ok(investorInfo(it.cust)) }
    route("POST", A + "UpdateInvestorIncomeInformation") { r -> saveIncome(r, withEmail = false) }
    route("GET", A + "GetInvestorInterestChoice") { ok(bankInfo(it.cust)) }
    route("POST", A + "UpdateInvestorInterestChoice") { r ->
        val id = r.body.int("InterestChoiceId") ?: 0
        if (id !in Catalog.interestChoices.ids()) fail("CHOICE-ERR", "Nema tercihi bulunamadı.")
        else {
            r.cust.interestChoiceId = id
            ok()
        }
    }
    route("GET", A + "GetInvestorEkstrePreference") { r ->
        val c = r.cust
        ok(linkedMapOf(
            "emailPermission" to c.emailPermission, "extreChoiceId" to c.extreChoiceId,
            "extreChoiceList" to Catalog.extreChoices, "id" to c.customerNo,
            "phonePermission" to c.phonePermission, "smsPermission" to c.smsPermission
        ))
    }
    route("POST", A + "UpdateInvestorEkstrePreference") { r ->
        val c = r.cust
        val extre = r.body.int("ExtreChoiceId") ?: 0
        when {
            extre !in Catalog.extreChoices.ids() -> fail("CHOICE-ERR", "Ekstre tercihi bulunamadı.")
            extre == 1 && c.email.isNullOrEmpty() -> fail("EMAIL-ERR", "E-posta ile ekstre için e-posta adresiniz kayıtlı olmalıdır.")
            else -> {
                c.extreChoiceId = extre
                c.emailPermission = r.body.bool("EmailPermission") ?: false
                c.phonePermission = r.body.bool("PhonePermission") ?: false
                c.smsPermission = r.body.bool("SmsPermission") ?: false
                ok()
            }
        }
    }
    route("GET", A + "GetProfileAvatar") { ok(linkedMapOf("avatarId" to it.cust.avatarId)) }
    route("POST", A + "SetProfileAvatar") { r ->
        val id = r.body.obj("data")?.str("AvatartId")?.trim().orEmpty()
        if (id.isEmpty()) fail("AVATAR-ERR", "Avatar seçilmelidir.")
        else {
            r.cust.avatarId = id
            ok()
        }
    }
    route("GET", A + "GetComplianceTest") { ok(complianceTest(it.cust)) }
    route("POST", A + "OperationProductSelectionSetComplianceTest") { r -> saveCompliance(r) }
    route("GET", A + "OperationProductSelectionGetProductList") { ok(productList(it.cust)) }
    route("POST", A + "OperationProductSelection") { r -> selectProducts(r) }
    route("GET", A + "GetExistProductListAndContractVersion") { r ->
        val c = r.cust
        val score = complianceScore(c)
        val (available, unavailable) = c.requestedProducts.partition { Catalog.products[it]!!.second <= score || c.riskAccepted }
        fun named(ids: List<Int>) = ids.map { linkedMapOf("id" to it, "name" to Catalog.products[it]!!.first) }
        ok(linkedMapOf(
            "availableProductList" to named(available), "unavailableProductList" to named(unavailable),
            "isNewVersionExist" to !c.signedContracts.containsAll(contractsFor(c))
        ))
    }
    route("GET", A + "OperationProductSelectionContractList") { ok(contractList(it.cust)) }
    route("POST", A + "OperationProductSelectionGetContract") { r -> contract(r) }
    route("POST", A + "OperationProductSelectionSignContract") { r -> signContract(r) }
    route("POST", A + "GetContract") { r -> contract(r) }
    route("POST", A + "SignContract") { r -> signContract(r) }
    route("GET", A + "GetContractList") { r ->
        val c = r.cust
        val all = c.signedContracts.containsAll(contractsFor(c))
        ok(linkedMapOf(
            "contractList" to contractsFor(c).map {
                linkedMapOf("id" to it, "name" to Catalog.contracts[it]!!.first, "isSigned" to (it in c.signedContracts))
            },
            "allContractSigned" to all,
            "message" to if (all) "" else "Onayınızı bekleyen sözleşmeler var."
        ))
    }
    route("GET", A + "GetIsWaitingStatu") { ok(linkedMapOf("isWaiting" to isWaiting(it.cust))) }
    route("GET", A + "GetQualifiedInvestorInfo") { r ->
        val c = r.cust
        val eligible = c.totalWealthId >= 3
        ok(linkedMapOf(
            "contractName" to "Nitelikli Yatırımcı Beyanı", "disable" to !eligible,
            "contractSigned" to c.qualifiedContractSigned,
            "allContractSigned" to c.signedContracts.containsAll(contractsFor(c)),
            "message" to if (eligible) "" else "Nitelikli yatırımcı olmak için varlığınız 1.000.000 TL üzerinde olmalıdır."
        ))
    }
    route("GET", A + "GetQualifiedInvestorContract") { ok(qualifiedContract(it.cust)) }
    route("POST", A + "UpdateQualifiedInvestorContractStatu") { r ->
        val c = r.cust
        val statu = r.body.bool("statu") ?: false
        when {
            statu && c.totalWealthId < 3 -> lower(false, "QUALIFIED-ERR", "Nitelikli yatırımcı koşulunu sağlamıyorsunuz.")
            else -> {
                // The app shows the declaration and sends statu=true: that is the consent.
                if (statu) c.qualifiedContractSigned = true
                c.qualifiedInvestor = statu
                lower(true)
            }
        }
    }
    route("GET", "broker/menu/MenuViewer/GetList") { r ->
        val c = r.cust
        val items = mutableListOf("Kişisel Bilgiler" to "personal_info", "Adres Bilgisi" to "address_info")
        if (c.ibanTL != null || c.eftAccounts.isNotEmpty()) items += "Hesap Bilgisi" to "account_info"
        items += "Gelir Bilgisi" to "income_info"
        items += "Ekstre ve İletişim Tercihi" to "contact_info"
        items += (if (c.signedContracts.containsAll(contractsFor(c))) "Sözleşmeler" else "Sözleşmeler (onay bekliyor)") to "contracts"
        if (c.ibanTL != null) items += "Nema Tercihi" to "bank_info"
        items += "Günlük Hesap Özeti" to "reports"
        upper(true, data = linkedMapOf("ActiveMenuList" to items.map { linkedMapOf("Name" to it.first, "Code" to it.second) }))
    }
    route("POST", "CustomerAccount/SaveTicket", auth = false) { r ->
        when {
            r.customer == null && r.body.bool("IsPreLogin") != true -> BrokerBackend.Reply(401, fail("401", "Oturum geçersiz"))
            r.body.str("Detail").isNullOrBlank() -> fail("TICKET-ERR", "Lütfen talebinizi yazın.")
            else -> {
                tickets += r.body
                ok()
            }
        }
    }
}
