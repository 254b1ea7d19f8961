/*
 * Stand-in for the brokerage's back-end server: the transfer routes (gnx/eft/...): bank accounts,
 * balance, fee, sending money out, the incoming and outgoing lists and cancelling.
 */
package backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private const val E = "gnx/eft/"
private val DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy")
private val DAY_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

/** Adds a bank account; the answer is the text InsertEFTAccountResult carries. */
internal fun addEftAccount(c: Customer, iban: String, type: String): String = when {
    !validIban(iban) -> "IBAN Formata Uymuyor"
    c.eftAccounts.any { it.iban == iban } -> "Hesap Zaten Tanımlı"
    else -> {
        val code = iban.substring(4, 9)
        c.eftAccounts += EftAccount((c.eftAccounts.maxOfOrNull { it.id } ?: 0) + 1, iban, type, code,
            Catalog.banks[code] ?: "BANKA $code")
        "OK"
    }
}

/** The transfer fee: none for amounts of nothing and to Takasbank, else 0.1 % between 2.50 and 25 TL. */
internal fun eftFee(amount: Double, bankCode: String): Double =
    if (amount <= 0.0 || digits(bankCode).trimStart('0') == "132") 0.0
    else Math.round(minOf(25.0, maxOf(2.5, amount * 0.001)) * 100) / 100.0

/** WCF's date form that the app reads: "/Date(<epoch ms>+0300)/". */
internal fun wcfDate(at: LocalDateTime): String =
    "/Date(${at.atZone(ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()}+0300)/"

internal fun BrokerBackend.outgoingStatus(t: Transfer): String =
    if (t.status == "B" && t.valueDate.isBefore(now().toLocalDate())) "G" else t.status

internal fun BrokerBackend.transferRoutes() {
    route("POST", E + "EftHavaleHesaplari") { r ->
        val c = r.cust
        // The customer the request names ("tckn\u0001customerNo\u0001..." as text) must be the session's.
        val named = r.body.str("customerNo").orEmpty().split("\\u0001")
        if (named.getOrNull(0) != c.identityNo || named.getOrNull(1) != c.customerNo.toString()) {
            return@route linkedMapOf("EftHavaleHesaplariResult" to null, "strError" to "Müşteri bilgisi oturumla eşleşmiyor")
        }
        linkedMapOf(
            "EftHavaleHesaplariResult" to c.eftAccounts.mapIndexed { i, a ->
                linkedMapOf(
                    "ActivePortfolio" to 1, "AdSoyad" to c.name(), "BankAccCustomerNo" to a.iban,
                    "BankNo" to a.bankCode.takeLast(4), "BrunchNo" to 0, "CustomerTelNo" to c.gsm,
                    "HavaleEFTAccountID" to a.id, "HavaleEFTOrder" to i + 1, "HavaleEFTStatus" to 1,
                    "HesapNo" to a.iban, "IbanName" to a.type, "Kurumadi" to a.bankName, "SubeAdi" to "", "SubeKodu" to ""
                )
            },
            "strError" to ""
        )
    }
    route("POST", E + "InsertEFTAccount") { r ->
        linkedMapOf("InsertEFTAccountResult" to addEftAccount(r.cust, normIban(r.body.str("prmIbanNo")),
            r.body.str("hesapTipi").orEmpty()), "strError" to "")
    }
    route("POST", E + "DeleteEFTAccount") { r ->
        val iban = normIban(r.body.str("prmIbanNo"))
        val removed = r.cust.eftAccounts.removeIf { it.iban == iban }
        if (removed && r.cust.ibanTL == iban) r.cust.ibanTL = r.cust.eftAccounts.firstOrNull()?.iban
        linkedMapOf("DeleteEFTAccountResult" to if (removed) "OK" else "Hesap Bulunamadı", "strError" to "")
    }
    route("POST", E + "MusteriBakiyeBilgileri") { r ->
        val c = r.cust
        val today = now().toLocalDate()
        linkedMapOf(
            "MusteriBakiyeBilgileriResult" to linkedMapOf(
                "AccountNo" to c.customerNo.toInt(), "BranchCode" to 1, "BranchName" to "Merkez",
                "Cari0" to c.balance, "Cari1" to 0.0, "Cari2" to 0.0,
                "KullBakiye0" to c.balance, "KullBakiye1" to 0.0, "KullBakiye2" to 0.0,
                "CreditLimit" to c.creditLimit, "PortfoyDegeri" to c.balance, "ToplamYatirimDegeri" to c.balance,
                "NakitBloke" to 0.0, "Portfolio" to c.customerNo.toString(), "PortfolioNumbers" to listOf(c.customerNo.toString()),
                "T0" to today.format(DAY), "T1" to today.plusDays(1).format(DAY), "T2" to today.plusDays(2).format(DAY)
            ),
            "strError" to ""
        )
    }
    route("POST", E + "MasrafBilgisi") { r ->
        val amount = amount(r.body.str("ptutar"))
        if (amount == null) linkedMapOf("MasrafBilgisiResult" to 0.0, "strError" to "Tutar geçersiz.")
        else linkedMapOf("MasrafBilgisiResult" to eftFee(amount, r.body.str("pbnkcd").orEmpty()), "strError" to "")
    }
    route("POST", E + "EftHavaleGonderBPI") { r ->
        val c = r.cust
        val amount = amount(r.body.str("amount"))
        val iban = normIban(r.body.str("bankAccCustomerNo"))
        val account = c.eftAccounts.firstOrNull { it.iban == iban }
        val day = runCatching { LocalDate.parse(r.body.str("eftDate").orEmpty().trim(), DAY) }.getOrNull()
        val fee = eftFee(amount ?: 0.0, r.body.str("bankNo") ?: account?.bankCode.orEmpty())
        val result = when {
            amount == null || amount <= 0.0 -> "ER;Tutar geçersiz."
            account == null -> "ER;Bu IBAN hesabınıza tanımlı değil."
            day == null || day.isBefore(now().toLocalDate()) -> "ER;İşlem tarihi geçersiz."
            amount + fee > c.balance + 1e-9 -> "ER;Kullanılabilir bakiyeniz yetersiz."
            else -> {
                c.balance = Math.round((c.balance - amount - fee) * 100) / 100.0
                val t = Transfer(nextRecNo++, "OUT", amount, fee, iban, r.body.str("adSoyad") ?: c.name(),
                    r.body.str("description").orEmpty(), now(), day, account.bankName)
                c.outgoing += t
                t.recNo.toString()
            }
        }
        linkedMapOf("EftHavaleGonderBPIResult" to result, "strError" to "")
    }
    route("POST", E + "EftHavaleIptalBPI") { r ->
        val c = r.cust
        val t = c.outgoing.firstOrNull { it.recNo.toString() == r.body.str("recno")?.trim() }
        val result = when {
            t == null -> "ER;İşlem bulunamadı."
            outgoingStatus(t) != "B" -> "ER;Bu işlem iptal edilemez."
            else -> {
                t.status = "I"
                c.balance = Math.round((c.balance + t.amount + t.fee) * 100) / 100.0
                "OK"
            }
        }
        linkedMapOf("EftHavaleIptalBPIResult" to result, "strError" to "")
    }
    route("POST", E + "EftHavaleTalepListesiBPI") { r ->
        val c = r.cust
        linkedMapOf("EftHavaleTalepListesiBPIResult" to c.outgoing.sortedByDescending { it.requested }.map { t ->
            val status = outgoingStatus(t)
            linkedMapOf(
                "Aciklama" to t.description, "AliciAdi" to t.receiver, "AliciHesapNo" to t.iban, "Banka" to t.bankName,
                "CikisBanka" to t.bankName, "Durum" to status,
                "DurumSTR" to when (status) { "B" -> "Beklemede"; "G" -> "Gerçekleşti"; else -> "İptal Edildi" },
                "Islem" to "EFT", "IslemTarihi" to wcfDate(t.valueDate.atStartOfDay()), "IslemTarihiStr" to t.valueDate.format(DAY),
                "Masraf" to t.fee, "MusteriNo" to c.customerNo.toString(), "OdemeTuru" to "07", "RefNo" to t.recNo.toString(),
                "StatusBirorSifir" to if (status == "B") 1 else 0, "StatusDoubleorGenxdex" to "", "Sube" to "",
                "TalepTarihi" to wcfDate(t.requested), "TalepTarihiStr" to t.requested.format(DAY_TIME),
                "Tutar" to t.amount, "isIptalEdilebilir" to (status == "B")
            )
        })
    }
    route("POST", E + "GetEftGelenParaBilgileri") { r ->
        val c = r.cust
        linkedMapOf("GetEftGelenParaBilgileriResult" to c.incoming.sortedByDescending { it.requested }.map { t ->
            linkedMapOf(
                "Cash" to t.amount, "Description" to t.description, "InDate" to wcfDate(t.requested),
                "MusteriNo" to c.customerNo.toString(), "Od_Ta" to "A", "Islem" to ""
            )
        })
    }
}
