/*
 * Stand-in for the brokerage's back-end server: market-data licences (broker/datavendor/...),
 * stock loans (broker/credit/...) and the daily account summary (broker/report/...).
 */
package backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.Locale

private const val D = "broker/datavendor/"
private const val CR = "broker/credit/"
private val DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy")

private fun tl(v: Double) = String.format(Locale.forLanguageTag("tr-TR"), "%,.2f TL", v)

private fun Licence.active() = end == null

private fun Catalog.Package.key() = Triple(vendorTypeCode, publisherCode, platformCode)
private fun Licence.key() = Triple(vendorTypeCode, publisherCode, platformCode)
private fun JsonKey(o: com.google.gson.JsonObject) =
    Triple(o.str("VendorTypeCode").orEmpty(), o.str("PublisherCode").orEmpty(), o.str("PlatformCode").orEmpty())

private fun strings(o: com.google.gson.JsonObject, key: String): List<String> =
    o.field(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

internal fun BrokerBackend.marketRoutes() {
    // --- market-data licences ---
    route("POST", D + "CanBePurchasedPackageByMobil") { r ->
        val c = r.cust
        val publishers = strings(r.body, "Publishers")
        val owned = c.licences.filter { it.active() }.map { it.key() }
        val list = Catalog.packages.filter { (publishers.isEmpty() || it.publisherCode in publishers) && it.key() !in owned }
        upper(true, data = linkedMapOf(
            "TypleList" to list.map { p ->
                linkedMapOf(
                    "GroupName" to listOf(p.group), "VendorName" to p.vendorName, "VendorDisplay" to p.vendorName,
                    "VendorTypeCode" to p.vendorTypeCode, "MonltyPrice" to tl(p.price), "MonltyPriceVal" to p.price,
                    "CommissionCondition" to "Aylık ${tl(p.commission)} komisyon", "CommissionConditionVal" to p.commission,
                    "Content" to p.content, "Publisher" to p.publisher, "PublisherDisplay" to p.publisher,
                    "PublisherCode" to p.publisherCode, "Platform" to p.platform, "PlatformDisplay" to p.platform,
                    "PlatformCode" to p.platformCode,
                    "PassiveTypes" to Catalog.packages.filter { p.vendorTypeCode in it.required }.map { it.vendorTypeCode },
                    "RequiredTypes" to p.required
                )
            },
            "AllowedPaymentMethod" to listOf("YATIRIMCI", "MUAFIYET")
        ))
    }
    route("POST", D + "CurrentPackageByMobil") { r ->
        val c = r.cust
        val publishers = strings(r.body, "Publishers")
        val platforms = strings(r.body, "CurrentPublisher")
        val list = c.licences.filter {
            (publishers.isEmpty() || it.publisherCode in publishers) && (platforms.isEmpty() || it.platformCode in platforms)
        }
        upper(true, data = list.mapNotNull { l ->
            val p = Catalog.packages.firstOrNull { it.key() == l.key() } ?: return@mapNotNull null
            linkedMapOf(
                "VendorName" to p.vendorName, "VendorDisplay" to p.vendorName, "VendorTypeCode" to p.vendorTypeCode,
                "GroupName" to listOf(p.group), "Status" to if (l.active()) "Aktif" else "İptal Edildi",
                "StatusCode" to if (l.active()) "A" else "I", "Publisher" to p.publisher, "PublisherCode" to p.publisherCode,
                "PublisherDisplay" to p.publisher, "Platform" to p.platform, "PlatformCode" to p.platformCode,
                "PlatformDisplay" to p.platform, "StartDate" to l.start.format(DAY), "EndDate" to l.end?.format(DAY),
                "MonltyPrice" to tl(p.price),
                "PaymentMethod" to if (l.paymentMethod == "YATIRIMCI") "Hesaptan Tahsilat" else "Aylık Komisyon Koşulu",
                "PaymentMethodCode" to l.paymentMethod, "Content" to p.content, "CanbeCanceled" to l.active()
            )
        })
    }
    route("POST", D + "PurchasedPackageByMobil") { r ->
        val c = r.cust
        val wanted = r.body.objects("DefinedTypes")
        val packages = wanted.map { w -> Catalog.packages.firstOrNull { it.key() == JsonKey(w) } }
        val active = c.licences.filter { it.active() }.map { it.vendorTypeCode }
        val types = active + packages.mapNotNull { it?.vendorTypeCode }
        val charge = wanted.indices.filter { wanted[it].str("PaymentMethod") == "YATIRIMCI" }.sumOf { packages[it]?.price ?: 0.0 }
        when {
            wanted.isEmpty() -> upper(false, "DV-EMPTY", "Paket seçilmedi.")
            packages.any { it == null } -> upper(false, "DV-NOTFOUND", "Paket bulunamadı.")
            packages.any { it!!.vendorTypeCode in active } -> upper(false, "DV-EXISTS", "Bu paket zaten tanımlı.")
            wanted.any { it.str("PaymentMethod") !in listOf("YATIRIMCI", "MUAFIYET") } -> upper(false, "DV-PAYMENT", "Ödeme yöntemi geçersiz.")
            packages.any { p -> p!!.required.any { it !in types } } -> upper(false, "DV-REQUIRED", "Bu paket için önce temel paket alınmalıdır.")
            charge > c.balance + 1e-9 -> upper(false, "DV-BALANCE", "Hesabınızda paket ücreti için yeterli bakiye yok.")
            else -> {
                c.balance = Math.round((c.balance - charge) * 100) / 100.0
                wanted.forEachIndexed { i, w ->
                    val p = packages[i]!!
                    c.licences += Licence(p.vendorTypeCode, p.publisherCode, p.platformCode, w.str("PaymentMethod")!!, now())
                }
                upper(true)
            }
        }
    }
    route("POST", D + "CancelPackageByMobil") { r ->
        val c = r.cust
        val keys = r.body.objects("CancelledTypes").map { JsonKey(it) }
        val found = keys.map { k -> c.licences.firstOrNull { it.active() && it.key() == k } }
        val left = c.licences.filter { it.active() && it !in found }
        when {
            keys.isEmpty() || found.any { it == null } -> upper(false, "DV-NOTFOUND", "İptal edilecek aktif paket bulunamadı.")
            left.any { l -> Catalog.packages.first { it.key() == l.key() }.required.any { req -> found.any { it!!.vendorTypeCode == req } } } ->
                upper(false, "DV-REQUIRED", "Bu pakete bağlı paketler var; önce onları iptal edin.")
            else -> {
                val end = now().toLocalDate().with(TemporalAdjusters.lastDayOfMonth()).atTime(23, 59)
                found.forEach { it!!.end = end }
                upper(true)
            }
        }
    }

    // --- stock loans ---
    route("POST", CR + "GetCreditDataByMobil") { r ->
        val c = r.cust
        val max = maxCredit(c)
        upper(true, data = linkedMapOf(
            "demands" to listOf(linkedMapOf(
                "title" to "Hisse Senedi Kredisi", "type" to "hisse_kredisi", "isAvaible" to (max > 0.0),
                "isActive" to (c.creditLimit > 0.0), "isHidden" to false, "isPreviouslyOrdered" to c.loanOrders.isNotEmpty(),
                "details" to listOf(linkedMapOf(
                    "info" to "Kredi limitiniz", "value" to tl(c.creditLimit), "valueDigit" to c.creditLimit, "maxLimit" to max
                ))
            )),
            "messages" to listOf(
                linkedMapOf("key" to "risk_declaration", "value" to
                    "Kredili işlemlerde zararınız yatırdığınız tutarı aşabilir. Kredi faizi günlük olarak hesabınıza yansıtılır."),
                linkedMapOf("key" to "limit_info", "value" to "Kredi limitiniz varlığınızın iki katını ve 1.000.000 TL'yi geçemez.")
            )
        ))
    }
    route("POST", CR + "StartProcessByMobil") { r ->
        val c = r.cust
        val credit = r.body.obj("credit") ?: r.body.obj("creditLimit") ?: com.google.gson.JsonObject()
        val close = credit.bool("IsCloseDailyPowerLimit") ?: false
        val limit = credit.str("limit")?.toDoubleOrNull() ?: 0.0
        val today = now().toLocalDate()
        when {
            close && c.creditLimit <= 0.0 -> upper(false, "1070", "Kapatılacak kredi hesabınız yok.")
            !close && c.loanOrders.any { it.date.toLocalDate() == today && it.newLimit > 0.0 } ->
                upper(false, "1071", "Bugün için bir kredi talebiniz zaten var.")
            !close && c.monthlyIncomeId == 0 -> upper(false, "1072", "Kredi için gelir bilginizi güncelleyin.")
            !close && (limit <= 0.0 || limit > maxCredit(c)) -> upper(false, "1077", "Talep edilen limit ${tl(maxCredit(c))} tutarını aşamaz.")
            !close && !c.signedContracts.containsAll(contractsFor(c)) -> upper(false, "1078", "Güncel sözleşmelerinizi onaylamanız gerekir.")
            else -> {
                val newLimit = if (close) 0.0 else limit
                c.loanOrders += LoanOrder(nextRecNo++, c.creditLimit, newLimit, now(), if (close) "Kapatıldı" else "Onaylandı")
                c.creditLimit = newLimit
                upper(true)
            }
        }
    }
    route("POST", CR + "GetCreditHistoryByMobil") { r ->
        upper(true, data = r.cust.loanOrders.sortedByDescending { it.date }.map {
            linkedMapOf("Id" to it.id, "Statu" to it.status, "Date" to it.date.format(DAY),
                "Data" to linkedMapOf("CurrentLimit" to it.currentLimit, "NewLimit" to it.newLimit))
        })
    }

    // --- daily account summary ---
    route("POST", "broker/report/GunlukHesapOzeti/GetDocument") { r ->
        val c = r.cust
        val day = runCatching { LocalDate.parse(r.body.str("RequestDate").orEmpty().trim().take(10)) }.getOrNull()
        when {
            day == null -> upper(false, "DATE-ERR", "Tarih geçersiz.")
            day.isAfter(now().toLocalDate()) -> upper(false, "DATE-ERR", "İleri tarihli rapor alınamaz.")
            else -> {
                val lines = mutableListOf(
                    "Gunluk Hesap Ozeti", "Tarih: ${day.format(DAY)}",
                    "Musteri: ${c.name()}  Musteri no: ${c.customerNo}", ""
                )
                c.incoming.filter { it.requested.toLocalDate() == day }.forEach { lines += "Giris  ${tl(it.amount)}  ${it.description}" }
                c.outgoing.filter { it.requested.toLocalDate() == day }.forEach {
                    lines += "Cikis  ${tl(it.amount)}  masraf ${tl(it.fee)}  ${it.iban}  ${if (it.status == "I") "iptal" else ""}"
                }
                if (lines.size == 4) lines += "Bu gun hesap hareketi yok."
                lines += ""
                lines += "Guncel bakiye: ${tl(c.balance)}"
                upper(true, data = linkedMapOf("Extension" to "pdf", "Base64" to Base64.getEncoder().encodeToString(pdf(lines))))
            }
        }
    }
}

/** Twice what the account holds, whole thousands, at most 1 000 000. */
internal fun maxCredit(c: Customer): Double = minOf(1_000_000.0, Math.floor(c.balance * 2 / 1000) * 1000)

/** A one-page PDF with these lines in Helvetica (letters the standard font lacks are spelled plain). */
internal fun pdf(lines: List<String>): ByteArray {
    val plain = mapOf('ç' to 'c', 'Ç' to 'C', 'ğ' to 'g', 'Ğ' to 'G', 'ı' to 'i', 'İ' to 'I', 'ö' to 'o', 'Ö' to 'O',
        'ş' to 's', 'Ş' to 'S', 'ü' to 'u', 'Ü' to 'U', '₺' to 'T')
    fun esc(s: String) = s.map { plain[it] ?: it }.filter { it.code in 32..126 }.joinToString("")
        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val text = StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n")
    lines.forEach { text.append("(").append(esc(it)).append(") '\n") }
    text.append("ET")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o ->
        val at = out.length
        out.append("${i + 1} 0 obj\n$o\nendobj\n")
        at
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.US_ASCII)
}
