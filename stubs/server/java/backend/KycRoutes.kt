/*
 * Stand-in for the brokerage's back-end server: the KYC onboarding routes (broker/kyc/KYCV3/...).
 */
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.util.Base64
import java.util.UUID

private const val K = "broker/kyc/KYCV3/"

internal fun BrokerBackend.kycRoutes() {
    route("POST", K + "Login", auth = false) { r ->
        val id = digits(r.body.str("IdentityNumber"))
        val gsm = digits(r.body.str("GSMNumber")).removePrefix("90").removePrefix("0")
        when {
            id.length != 11 || id[0] == '0' -> fail("INVLD-TCKN-ERR", "T.C. kimlik numarası geçersiz.")
            gsm.length != 10 || gsm[0] != '5' -> fail("INVLD-GSM-ERR", "Cep telefonu numarası geçersiz.")
            customers[id]?.finalStatus == true -> fail("EXST-INVESTR-ERR", "Bu kimlik numarasıyla açılmış bir hesap var.")
            customers.values.any { it.gsm == gsm && it.identityNo != id } ->
                fail("USED-GSM-ERR", "Bu telefon numarası başka bir müşteriye kayıtlı.")
            else -> {
                val first = !customers.containsKey(id)
                val c = customer(id, gsm)
                c.gsm = gsm
                ok(linkedMapOf("otpId" to sendCode(c), "isFirstLogin" to first))
            }
        }
    }
    route("POST", K + "VerifyOTP", auth = false) { r ->
        val otpId = r.body.str("OTPId").orEmpty()
        val otp = otps[otpId]
        when {
            otp == null -> fail("OTP-EXPIRED-ERR", "Doğrulama kodunun süresi doldu, yeni kod isteyin.")
            otp.code != r.body.str("Password")?.trim() -> {
                otp.tries++
                if (otp.tries >= 3) otps.remove(otpId)
                fail("OTP-ERR", "Doğrulama kodu hatalı.")
            }
            else -> {
                otps.remove(otpId)
                val c = otp.customer
                ok(linkedMapOf("accessToken" to issueToken(c), "nextMenu" to nextMenu(c), "referenceId" to c.referenceId))
            }
        }
    }
    route("POST", K + "SetPermission") { r ->
        r.cust.contactPermission = r.body.bool("contactPermission") ?: false
        ok()
    }
    route("GET", K + "GetKycSessionId") { r ->
        r.cust.kycSessionId = UUID.randomUUID().toString()
        ok(linkedMapOf("sessionId" to r.cust.kycSessionId))
    }
    route("POST", K + "CheckReferenceId", auth = false) { r ->
        val ref = r.customer?.referenceId
            ?: (Math.floorMod((r.body.str("Adid").orEmpty() + r.body.str("Screen").orEmpty()).hashCode(), 9_000_000) + 1_000_000)
        upper(true, data = linkedMapOf("ReferenceId" to ref))
    }
    route("GET", K + "GetTextInfo", auth = false) {
        ok(listOf(
            linkedMapOf("header" to "Aydınlatma Metni", "text" to "Kişisel verileriniz hesap açılışı için 6698 sayılı Kanun kapsamında işlenir."),
            linkedMapOf("header" to "Açık Rıza", "text" to "Size kampanya ve bilgilendirme iletileri gönderilmesine izin verebilirsiniz.")
        ))
    }
    route("GET", K + "GetPersonalInfo") { ok(personalInfo(it.cust)) }
    route("POST", K + "PersonalConfirmation") { r ->
        val c = r.cust
        val birth = runCatching { LocalDate.parse(r.body.str("BirthDate").orEmpty().take(10)) }.getOrNull()
        val email = r.body.str("Email").orEmpty().trim()
        when {
            r.body.str("FirstName").isNullOrBlank() || r.body.str("LastName").isNullOrBlank() ->
                fail("NAME-ERR", "Ad ve soyad girilmelidir.")
            birth == null -> fail("BIRTHDATE-ERR", "Doğum tarihi geçersiz.")
            Period.between(birth, now().toLocalDate()).years < 18 -> fail("AGE-ERR", "18 yaşından küçükler hesap açamaz.")
            !validEmail(email) -> fail("EMAIL-ERR", "E-posta adresi geçersiz.")
            else -> {
                c.firstName = r.body.str("FirstName")!!.trim()
                c.lastName = r.body.str("LastName")!!.trim()
                c.birthDate = birth.toString()
                c.email = email
                ok(linkedMapOf("showATBScreen" to (c.addressNumber == null && c.freeTextAddress == null)))
            }
        }
    }
    route("POST", K + "AddressConfirmation") { r -> saveAddress(r) }
    route("GET", K + "GetAddressInfo") { ok(addressInfo(it.cust)) }
    route("POST", K + "GetDistrictList") { r ->
        val city = Catalog.cities[r.body.int("CityId") ?: 0]
        if (city == null) fail("CITY-ERR", "İl bulunamadı.")
        else ok(city.second.map { linkedMapOf("id" to it.key, "value" to it.value) })
    }
    route("POST", K + "SetInvestorInfo") { r -> saveIncome(r, withEmail = true) }
    route("GET", K + "GetInvestorInfo") { ok(investorInfo(it.cust)) }
    route("POST", K + "SetInvestorBankInfo") { r ->
        val c = r.cust
        val iban = normIban(r.body.str("IbanTL"))
        val interest = r.body.int("InterestChoiceId") ?: 0
        when {
            !validIban(iban) -> fail("IBAN-ERR", "IBAN geçersiz, lütfen kontrol edin.")
            interest !in Catalog.interestChoices.ids() -> fail("CHOICE-ERR", "Nema tercihi seçilmelidir.")
            else -> {
                c.ibanTL = iban
                addEftAccount(c, iban, "TL")
                c.interestChoiceId = interest
                r.body.int("ExtreChoiceId")?.takeIf { it in Catalog.extreChoices.ids() }?.let { c.extreChoiceId = it }
                c.qualifiedInvestor = r.body.bool("IsQualifiedInvestor") ?: false
                ok()
            }
        }
    }
    route("GET", K + "GetInvestorBankInfo") { ok(bankInfo(it.cust)) }
    route("GET", K + "GetComplianceTest") { ok(complianceTest(it.cust)) }
    route("POST", K + "SetComplianceTest") { r -> saveCompliance(r) }
    route("GET", K + "GetProductList") { ok(productList(it.cust)) }
    route("POST", K + "ProductSelection") { r -> selectProducts(r) }
    route("POST", K + "InvestorAdvisor") { r ->
        r.cust.investmentAdvisor = r.body.bool("isInvestmentAdvisor") ?: false
        lower(true)
    }
    route("GET", K + "GetProprietyTest") { ok(proprietyTest(it.cust)) }
    route("POST", K + "SetProprietyTest") { r ->
        val names = listOf(
            "anObligationId" to Catalog.obligations, "customerClassId" to Catalog.customerClasses,
            "monthlyIncomeSourceId" to Catalog.incomeSources, "proprietyMonthlyIncomeId" to Catalog.proprietyIncomes,
            "savingsAmountRangeId" to Catalog.savingsRanges
        )
        val answers = names.associate { it.first to (r.body.int(it.first) ?: 0) }
        val missing = names.firstOrNull { n -> n.second.none { it["id"] == answers[n.first] } }
        if (missing != null) fail("PROPRIETY-ERR", "Lütfen tüm soruları yanıtlayın.")
        else {
            r.cust.propriety = answers + ("obligationAmount" to (r.body.int("obligationAmount") ?: 0))
            ok()
        }
    }
    route("GET", K + "GetProprietyProductList") { ok(proprietyProducts(it.cust)) }
    route("GET", K + "OperationGetProprietyProductList") { ok(proprietyProducts(it.cust)) }
    route("POST", K + "ProprietyProductSelection") { r -> selectPropriety(r) }
    route("POST", K + "OperationProprietyProductSelection") { r -> selectPropriety(r) }
    route("GET", K + "GetContractList") { ok(contractList(it.cust)) }
    route("POST", K + "GetContract") { r -> contract(r) }
    route("POST", K + "SignContract") { r -> signContract(r) }
    route("GET", K + "GetDocumentList") { ok(documentList(it.cust)) }
    route("POST", K + "UploadDocument") { r ->
        val c = r.cust
        val type = r.body.int("DocTypeId") ?: 0
        val ext = r.body.str("Extension").orEmpty().lowercase().removePrefix(".")
        val bytes = runCatching { Base64.getMimeDecoder().decode(r.body.str("Content").orEmpty()) }.getOrNull()
        when {
            type !in Catalog.documentTypes -> fail("DOC-TYPE-ERR", "Belge türü bulunamadı.", documentList(c))
            ext !in Catalog.documentExtensions -> fail("DOC-EXT-ERR", "Bu dosya türü yüklenemez.", documentList(c))
            bytes == null || bytes.isEmpty() -> fail("DOC-CONTENT-ERR", "Belge içeriği okunamadı.", documentList(c))
            else -> {
                c.documents[type] = ext
                ok(documentList(c))
            }
        }
    }
    route("GET", K + "IsNewIdentity") { ok(linkedMapOf("isNewIdentity" to it.cust.documents.isEmpty())) }
    route("GET", K + "GetIsWaitingStatu") { ok(linkedMapOf("isWaiting" to isWaiting(it.cust))) }
    route("GET", K + "SetOnlineInfo") { r ->
        r.cust.online = now()
        lower(true)
    }
    route("POST", K + "CheckKycCall") { r ->
        val c = r.cust
        val open = workTime(now())
        val call = missingStep(c) == null && !c.finalStatus
        linkedMapOf(
            "data" to linkedMapOf(
                "kycCall" to call,
                "message" to if (open) "" else WORK_HOURS,
                "kycEnabled" to open
            ),
            "errorCode" to "", "isSuccess" to true
        )
    }
    route("POST", K + "GetWorkTimes", auth = false) { r ->
        val text = r.body.str("date").orEmpty().trim()
        val at = runCatching { LocalDateTime.parse(text.replace(' ', 'T')) }.getOrNull()
            ?: runCatching { LocalDate.parse(text.take(10)).atTime(now().toLocalTime()) }.getOrNull() ?: now()
        val open = workTime(at)
        ok(linkedMapOf("isWorkTime" to open, "message" to if (open) "" else WORK_HOURS))
    }
    route("POST", K + "SetStoreRating") { r ->
        val star = r.body.int("star") ?: 0
        if (star !in 1..5) fail("RATING-ERR", "Puan 1 ile 5 arasında olmalıdır.")
        else {
            r.cust.storeRating = star
            ok()
        }
    }
    route("GET", K + "GetAllVideosWithDescription", auth = false) {
        ok(listOf(
            "Hesap açılışı" to "Uzaktan hesap açılışının adımları",
            "Görüntülü görüşme" to "Görüntülü görüşmeye nasıl hazırlanırsınız",
            "Para yatırma" to "Hesabınıza EFT ile para gönderme"
        ).mapIndexed { i, v ->
            linkedMapOf("videoId" to i + 1, "title" to v.first, "description" to v.second,
                "url" to "https://video.brokerage.example/${i + 1}.mp4")
        })
    }
    route("POST", K + "SetFinalStatu") { r ->
        val c = r.cust
        val step = missingStep(c)
        if (step != null) fail("MISSING-STEP-ERR", "Başvurunuzda eksik adım var: $step")
        else {
            c.finalStatus = true
            ok()
        }
    }
}

internal const val WORK_HOURS = "Görüntülü görüşme saatleri hafta içi 09:00 - 18:00 arasıdır."

internal fun workTime(at: LocalDateTime): Boolean =
    at.dayOfWeek != DayOfWeek.SATURDAY && at.dayOfWeek != DayOfWeek.SUNDAY && at.hour in 9..17

internal fun validEmail(email: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)

/** The onboarding step still to do, as the app's nextMenu names it; null when all are done. */
internal fun missingStep(c: Customer): String? = when {
    c.firstName == null -> "PersonelScreen"
    c.cityId == 0 -> "AddressScreen"
    c.monthlyIncomeId == 0 -> "InvestorInfoScreen"
    c.ibanTL == null -> "InvestorBankScreen"
    c.compliance == null -> "ComplianceScreen"
    c.requestedProducts.isEmpty() -> "ProductScreen"
    c.investmentAdvisor == null -> "InvestmentAdvisorScreen"
    !c.signedContracts.containsAll(contractsFor(c)) -> "ContractScreen"
    else -> null
}

internal fun nextMenu(c: Customer): String = if (c.finalStatus) "FinishScreen" else missingStep(c) ?: "KycWaiting"

internal fun isWaiting(c: Customer) = c.finalStatus

internal fun personalInfo(c: Customer) = linkedMapOf(
    "name" to c.firstName, "surname" to c.lastName, "birthDate" to c.birthDate, "email" to c.email, "phone" to c.gsm
)

internal fun BrokerBackend.saveAddress(r: BrokerBackend.Req): Any {
    val c = r.cust
    val city = Catalog.cities[r.body.int("CityId") ?: 0]
    val district = r.body.int("DistrictId") ?: 0
    val email = r.body.str("Email")?.trim()
    return when {
        city == null -> fail("CITY-ERR", "İl seçilmelidir.")
        district !in city.second -> fail("DISTRICT-ERR", "İlçe seçilen ile ait değil.")
        r.body.str("FreeTextAddress").isNullOrBlank() -> fail("ADDRESS-ERR", "Adres girilmelidir.")
        !email.isNullOrEmpty() && !validEmail(email) -> fail("EMAIL-ERR", "E-posta adresi geçersiz.")
        else -> {
            c.cityId = r.body.int("CityId")!!
            c.districtId = district
            c.freeTextAddress = r.body.str("FreeTextAddress")!!.trim()
            c.addressNumber = r.body.str("AddressNumber")?.toLongOrNull()
            r.body.str("ConfirmationDocumentContent")?.takeIf { it.isNotBlank() }?.let {
                c.addressDocument = r.body.str("ConfirmationDocumentExtension") ?: "pdf"
            }
            if (!email.isNullOrEmpty()) c.email = email
            ok()
        }
    }
}

internal fun addressInfo(c: Customer): Map<String, Any?> {
    val city = Catalog.cities[c.cityId]
    return linkedMapOf(
        "addressNumber" to c.addressNumber, "city" to city?.first, "cityId" to c.cityId,
        "cityList" to Catalog.cities.map { linkedMapOf("id" to it.key, "value" to it.value.first) },
        "confirmationType" to when { c.addressDocument != null -> "AddressDocument"; c.addressNumber != null -> "AddressNumber"; else -> "" },
        "district" to city?.second?.get(c.districtId), "districtId" to c.districtId,
        "freeTextAddress" to c.freeTextAddress, "email" to c.email
    )
}

/** Saves the income form (SetInvestorInfo, UpdateInvestorIncomeInformation). */
internal fun BrokerBackend.saveIncome(r: BrokerBackend.Req, withEmail: Boolean): Any {
    val c = r.cust
    val ids = listOf(
        "MonthlyIncomeId" to Catalog.monthlyIncomes, "TotalWealthId" to Catalog.totalWealths,
        "OccupationId" to Catalog.occupations, "WealthSourceId" to Catalog.wealthSources
    ).associate { it.first to ((r.body.int(it.first) ?: 0).takeIf { v -> v in 1..it.second.size }) }
    val email = r.body.str("email")?.trim()
    val extre = r.body.int("ExtreChoiceId")
    return when {
        ids.values.any { it == null } -> fail("INCOME-ERR", "Lütfen tüm alanları seçin.")
        withEmail && !email.isNullOrEmpty() && !validEmail(email) -> fail("EMAIL-ERR", "E-posta adresi geçersiz.")
        else -> {
            c.monthlyIncomeId = ids["MonthlyIncomeId"]!!
            c.totalWealthId = ids["TotalWealthId"]!!
            c.occupationId = ids["OccupationId"]!!
            c.wealthSourceId = ids["WealthSourceId"]!!
            if (withEmail && !email.isNullOrEmpty()) c.email = email
            extre?.takeIf { it in Catalog.extreChoices.ids() }?.let { c.extreChoiceId = it }
            ok()
        }
    }
}

internal fun investorInfo(c: Customer) = linkedMapOf(
    "email" to c.email.orEmpty(), "extreChoiceId" to c.extreChoiceId, "monthlyIncomeId" to c.monthlyIncomeId,
    "totalWealthId" to c.totalWealthId, "occupationId" to c.occupationId, "wealthSourceId" to c.wealthSourceId,
    "extreChoiceList" to Catalog.extreChoices, "occupationList" to Catalog.occupations,
    "monthlyIncomeList" to Catalog.monthlyIncomes, "wealthSourceList" to Catalog.wealthSources,
    "totalWealthList" to Catalog.totalWealths
)

internal fun bankInfo(c: Customer) = linkedMapOf(
    "ibanTL" to c.ibanTL, "interestChoiceId" to c.interestChoiceId, "interestChoiceList" to Catalog.interestChoices,
    "extreChoiceId" to c.extreChoiceId, "IsQualifiedInvestor" to c.qualifiedInvestor
)

// --- compliance (suitability) test and products ---

private fun answerKeys(): List<String> =
    listOf("educationId", "investmentDurationId", "riskLevelId") +
        Catalog.riskClasses.flatMap { k -> listOf("Knowledge", "Frequency", "Volume").map { "${k.replaceFirstChar { it.lowercase() }}RiskProduct$it" } }

internal fun complianceTest(c: Customer): Map<String, Any?> {
    val answers = c.compliance ?: emptyMap()
    return LinkedHashMap<String, Any?>().apply {
        answerKeys().forEach { put(it, answers[it] ?: 0) }
        put("educationList", Catalog.educations)
        put("investmentDurationList", Catalog.durations)
        put("riskLevelList", Catalog.riskLevels)
        put("productList", Catalog.riskProducts)
        put("questionList", Catalog.questions)
        put("productKnowledgeAnswerList", Catalog.knowledgeAnswers)
        put("productFrequencyAnswerList", Catalog.frequencyAnswers)
        put("productVolumeAnswerList", Catalog.volumeAnswers)
    }
}

internal fun saveCompliance(r: BrokerBackend.Req): Any {
    // An answer the form doesn't ask again (the existing customer's test skips the duration) keeps the earlier one.
    val answers = answerKeys().associateWith { r.body.int(it) ?: r.cust.compliance?.get(it) ?: 0 }
    val lists = mapOf("educationId" to Catalog.educations, "investmentDurationId" to Catalog.durations,
        "riskLevelId" to Catalog.riskLevels)
    val bad = answers.entries.firstOrNull { (k, v) ->
        v !in (lists[k] ?: when {
            k.endsWith("Knowledge") -> Catalog.knowledgeAnswers
            k.endsWith("Frequency") -> Catalog.frequencyAnswers
            else -> Catalog.volumeAnswers
        }).ids()
    }
    if (bad != null) return fail("COMPLIANCE-ERR", "Lütfen tüm soruları yanıtlayın.")
    r.cust.compliance = answers
    return ok()
}

/** The test result, 1..5: the risk level chosen, no higher than the riskiest class the customer knows. */
internal fun complianceScore(c: Customer): Int {
    val a = c.compliance ?: return 0
    val known = Catalog.riskClasses.indices.lastOrNull {
        (a["${Catalog.riskClasses[it].replaceFirstChar { ch -> ch.lowercase() }}RiskProductKnowledge"] ?: 0) >= 14
    }?.plus(1) ?: 1
    return minOf((a["riskLevelId"] ?: 8) - 7, known)
}

private fun named(ids: Collection<Int>, table: Map<Int, Pair<String, Int>>) =
    ids.mapNotNull { id -> table[id]?.let { linkedMapOf("id" to id, "name" to it.first) } }

internal fun productList(c: Customer): Map<String, Any?> {
    val score = complianceScore(c)
    val (available, unavailable) = Catalog.products.keys.partition { Catalog.products[it]!!.second <= score }
    val lost = c.requestedProducts.filter { it in unavailable }
    return linkedMapOf(
        "riskAccepted" to c.riskAccepted, "requestedProductIdList" to c.requestedProducts,
        "availableProductList" to named(available, Catalog.products),
        "unavailableProductList" to named(unavailable, Catalog.products),
        "unavailableExistingProductIdList" to named(lost, Catalog.products),
        "productReduce" to linkedMapOf(
            "statu" to (lost.isNotEmpty() && !c.riskAccepted),
            "message" to if (lost.isEmpty()) "" else "Test sonucunuz bazı ürünlerinize uygun değil: " +
                lost.joinToString { Catalog.products[it]!!.first }
        )
    )
}

internal fun selectProducts(r: BrokerBackend.Req): Any {
    val c = r.cust
    val ids = r.body.ints("RequestedProductIdList").distinct()
    val score = complianceScore(c)
    return when {
        c.compliance == null -> fail("COMPLIANCE-ERR", "Önce uygunluk testini tamamlayın.")
        ids.isEmpty() -> fail("PRODUCT-ERR", "En az bir ürün seçilmelidir.")
        ids.any { it !in Catalog.products } -> fail("PRODUCT-ERR", "Ürün bulunamadı.")
        ids.any { Catalog.products[it]!!.second > score } && r.body.bool("RiskAccepted") != true ->
            fail("RISK-ACCEPT-ERR", "Seçtiğiniz ürünler test sonucunuza uygun değil; riski kabul etmeniz gerekir.")
        else -> {
            c.requestedProducts = ids
            c.riskAccepted = r.body.bool("RiskAccepted") ?: false
            ok()
        }
    }
}

// --- propriety test and products ---

internal fun proprietyTest(c: Customer): Map<String, Any?> {
    val a = c.propriety ?: emptyMap()
    return linkedMapOf(
        "anObligationId" to (a["anObligationId"] ?: 0), "anObligationList" to Catalog.obligations,
        "customerClassId" to (a["customerClassId"] ?: 0), "customerClassList" to Catalog.customerClasses,
        "monthlyIncomeSourceId" to (a["monthlyIncomeSourceId"] ?: 0), "monthlyIncomeSourceList" to Catalog.incomeSources,
        "proprietyMonthlyIncomeId" to (a["proprietyMonthlyIncomeId"] ?: 0), "proprietyMonthlyIncomeList" to Catalog.proprietyIncomes,
        "savingsAmountRangeId" to (a["savingsAmountRangeId"] ?: 0), "savingsAmountRangeList" to Catalog.savingsRanges
    )
}

/** Professional customers 3; others the savings range (1 to 4), one less with an obligation. */
internal fun proprietyScore(c: Customer): Int {
    val a = c.propriety ?: return 0
    if (a["customerClassId"] == 3154) return 3
    return (a["savingsAmountRangeId"] ?: 3155) - 3155 - (if (a["anObligationId"] == 1) 1 else 0)
}

internal fun proprietyProducts(c: Customer): Map<String, Any?> {
    val score = proprietyScore(c)
    val (available, unavailable) = Catalog.proprietyProducts.keys.partition { Catalog.proprietyProducts[it]!!.second <= score }
    fun list(ids: List<Int>) = ids.map { linkedMapOf("id" to it, "minCompTestResult" to Catalog.proprietyProducts[it]!!.second, "name" to Catalog.proprietyProducts[it]!!.first) }
    return linkedMapOf(
        "availableProductList" to list(available), "requestedProductIdList" to c.proprietyProducts,
        "riskAccepted" to c.riskAccepted, "unavailableExistingProductIdList" to c.proprietyProducts.filter { it in unavailable },
        "unavailableProductList" to list(unavailable)
    )
}

internal fun selectPropriety(r: BrokerBackend.Req): Any {
    val c = r.cust
    val ids = r.body.ints("RequestedProductIdList").distinct()
    val score = proprietyScore(c)
    return when {
        ids.any { it !in Catalog.proprietyProducts } -> fail("PRODUCT-ERR", "Ürün bulunamadı.")
        ids.isNotEmpty() && c.propriety == null -> fail("PROPRIETY-ERR", "Önce yerindelik testini tamamlayın.")
        ids.any { Catalog.proprietyProducts[it]!!.second > score } -> fail("PROPRIETY-ERR", "Yerindelik testiniz bu ürüne uygun değil.")
        else -> {
            c.proprietyProducts = ids
            ok()
        }
    }
}

// --- contracts and documents ---

/** The contracts this customer must sign: the general ones and those of the products chosen. */
internal fun contractsFor(c: Customer): List<Int> = Catalog.contracts.filter { (_, v) ->
    v.second == 0 || v.second in c.requestedProducts || v.second in c.proprietyProducts
}.keys.toList()

internal fun contractList(c: Customer) = linkedMapOf(
    "contractGroupList" to contractsFor(c).map {
        linkedMapOf("id" to it, "name" to Catalog.contracts[it]!!.first, "isSigned" to (it in c.signedContracts))
    },
    "reqGuid" to (c.kycSessionId ?: c.referenceId.toString())
)

internal fun contractText(c: Customer, name: String) =
    "<html><body><h3>$name</h3><p>Müşteri: ${c.name()} (T.C. ${c.identityNo}), müşteri no ${c.customerNo}.</p>" +
        "<p>Bu metni okuyup onayladığınızda sözleşme adınıza imzalanmış sayılır.</p></body></html>"

internal fun contract(r: BrokerBackend.Req): Any {
    val c = r.cust
    val id = r.body.int("ContractGroupId") ?: 0
    if (id == Catalog.QUALIFIED_CONTRACT) return ok(qualifiedContract(c))
    val name = Catalog.contracts[id]?.first ?: return fail("CONTRACT-ERR", "Sözleşme bulunamadı.")
    return ok(linkedMapOf("contractGroupId" to id, "name" to name, "isSigned" to (id in c.signedContracts), "content" to contractText(c, name)))
}

internal fun signContract(r: BrokerBackend.Req): Any {
    val c = r.cust
    val id = r.body.int("ContractGroupId") ?: 0
    if (id == Catalog.QUALIFIED_CONTRACT) c.qualifiedContractSigned = true
    else if (id !in contractsFor(c)) return fail("CONTRACT-ERR", "Sözleşme bulunamadı.")
    else c.signedContracts += id
    return ok(linkedMapOf("allContractsSigned" to c.signedContracts.containsAll(contractsFor(c))))
}

internal fun qualifiedContract(c: Customer) = linkedMapOf(
    "contractGroupId" to Catalog.QUALIFIED_CONTRACT, "name" to "Nitelikli Yatırımcı Beyanı",
    "isSigned" to c.qualifiedContractSigned, "content" to contractText(c, "Nitelikli Yatırımcı Beyanı")
)

internal fun documentList(c: Customer) = linkedMapOf(
    "documentTypeList" to Catalog.documentTypes.map { (id, v) ->
        linkedMapOf("id" to id, "name" to v.first, "isRequired" to v.second, "isUploaded" to (id in c.documents))
    },
    "extension" to Catalog.documentExtensions,
    "reqGuid" to (c.kycSessionId ?: c.referenceId.toString())
)
