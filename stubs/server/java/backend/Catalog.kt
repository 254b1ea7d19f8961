/*
 * Stand-in for the brokerage's back-end server: its reference data (choice lists, cities,
 * products, contracts, market-data packages, bank codes), the tables the answers are computed from.
 */
package backend

internal fun values(vararg v: String, from: Int = 1) = v.mapIndexed { i, s -> linkedMapOf("id" to i + from, "value" to s) }

/** The ids of a choice list. */
internal fun List<Map<String, Any>>.ids() = map { it["id"] as Int }

internal object Catalog {
    val extreChoices = values("E-posta", "Posta", "İnternet Şubesi", from = 50)
    val occupations = values("Özel Sektör Çalışanı", "Kamu Çalışanı", "Serbest Meslek", "Emekli", "Öğrenci", "Ev Hanımı")
    val monthlyIncomes = values("0 - 25.000 TL", "25.000 - 50.000 TL", "50.000 - 100.000 TL", "100.000 TL üzeri")
    val wealthSources = values("Maaş", "Ticari Kazanç", "Miras", "Yatırım Geliri")
    val totalWealths = values("0 - 250.000 TL", "250.000 - 1.000.000 TL", "1.000.000 - 5.000.000 TL", "5.000.000 TL üzeri")
    val interestChoices = values("Nemalandırılsın", "Nemalandırılmasın", from = 53)

    // compliance (suitability) test
    val educations = values("İlkokul", "Lise", "Lisans", "Yüksek Lisans ve üzeri")
    val durations = values("1 yıldan az", "1 - 3 yıl", "3 - 5 yıl", "5 yıldan fazla", from = 4)
    val riskLevels = values("Çok düşük", "Düşük", "Orta", "Yüksek", "Çok yüksek", from = 8)
    val riskClasses = listOf("VeryLow", "Low", "Mid", "High", "VeryHigh")
    val riskProducts = listOf(
        Triple("Çok düşük riskli ürünler", "VeryLow", "Mevduat, para piyasası fonları"),
        Triple("Düşük riskli ürünler", "Low", "Devlet tahvili, hazine bonosu"),
        Triple("Orta riskli ürünler", "Mid", "Yatırım fonları, eurobond"),
        Triple("Yüksek riskli ürünler", "High", "Hisse senetleri"),
        Triple("Çok yüksek riskli ürünler", "VeryHigh", "VİOP, varant, kaldıraçlı işlemler")
    ).map { linkedMapOf("name" to it.first, "code" to it.second, "description" to it.third) }
    val questions = listOf("Bilgi" to "Knowledge", "Sıklık" to "Frequency", "Hacim" to "Volume")
        .map { linkedMapOf("name" to it.first, "code" to it.second) }
    val knowledgeAnswers = values("Bilgim yok", "Az bilgim var", "Bilgim var", from = 13)
    val frequencyAnswers = values("Hiç", "Yılda birkaç kez", "Ayda birkaç kez", from = 16)
    val volumeAnswers = values("0 - 50.000 TL", "50.000 - 500.000 TL", "500.000 TL üzeri", from = 19)

    /** Products: id to (name, the least test result that allows it). */
    val products = linkedMapOf(
        1 to ("Yatırım Fonları" to 1), 2 to ("Devlet Tahvili ve Hazine Bonosu" to 2),
        3 to ("Eurobond" to 3), 4 to ("Hisse Senetleri" to 4), 5 to ("VİOP" to 5), 6 to ("Varant ve Sertifika" to 5)
    )
    val proprietyProducts = linkedMapOf(
        11 to ("Kaldıraçlı Alım Satım İşlemleri" to 3), 12 to ("Yapılandırılmış Ürünler" to 2), 13 to ("Kredili İşlemler" to 2)
    )

    // propriety test
    val obligations = values("Yok", "Var", from = 0)
    val customerClasses = values("Bireysel", "Profesyonel", "Kurumsal", from = 3153)
    val incomeSources = values("Maaş", "Kira", "Ticari Kazanç", "Diğer", from = 3160)
    val proprietyIncomes = values("0 - 25.000 TL", "25.000 - 75.000 TL", "75.000 - 150.000 TL", "150.000 TL üzeri", from = 3164)
    val savingsRanges = values("0 - 100.000 TL", "100.000 - 500.000 TL", "500.000 - 1.000.000 TL", "1.000.000 TL üzeri", from = 3156)

    /** Contracts: id to (name, the product that needs it; 0 for every customer). */
    val contracts = linkedMapOf(
        1 to ("Çerçeve Sözleşme" to 0), 2 to ("Genel Risk Bildirim Formu" to 0),
        3 to ("KVKK Aydınlatma Metni" to 0), 4 to ("Pay Piyasası Risk Bildirim Formu" to 4),
        5 to ("VİOP Risk Bildirim Formu" to 5), 6 to ("Varant ve Sertifika Risk Bildirim Formu" to 6),
        7 to ("Kaldıraçlı İşlemler Risk Bildirim Formu" to 11)
    )
    const val QUALIFIED_CONTRACT = 50

    /** Document types: id to (name, required). */
    val documentTypes = linkedMapOf(1 to ("Kimlik Ön Yüz" to true), 2 to ("Kimlik Arka Yüz" to true))
    val documentExtensions = listOf("jpg", "jpeg", "png", "pdf")

    /** Cities and their districts. */
    val cities = linkedMapOf(
        34 to ("İstanbul" to linkedMapOf(3401 to "Kadıköy", 3402 to "Beşiktaş", 3403 to "Üsküdar", 3404 to "Şişli")),
        6 to ("Ankara" to linkedMapOf(601 to "Çankaya", 602 to "Keçiören", 603 to "Yenimahalle")),
        35 to ("İzmir" to linkedMapOf(3501 to "Konak", 3502 to "Karşıyaka", 3503 to "Bornova"))
    )

    /** Bank codes as an IBAN carries them (digits 5-9) and their names. */
    val banks = linkedMapOf(
        "00010" to "T.C.ZİRAAT BANKASI A.Ş.", "00012" to "HALK BANKASI A.Ş.", "00015" to "VAKIFLAR BANKASI A.Ş.",
        "00046" to "AKBANK T.A.Ş.", "00062" to "T.GARANTİ BANKASI A.Ş.", "00064" to "T.İŞ BANKASI A.Ş.",
        "00124" to "ALTERNATIFBANK A.Ş.", "00132" to "IMKB TAKAS VE SAKLAMA BANKASI", "00134" to "DENİZBANK A.Ş."
    )

    class Package(
        val vendorTypeCode: String, val vendorName: String, val group: String, val publisherCode: String,
        val publisher: String, val platformCode: String, val platform: String, val price: Double,
        val commission: Double, val content: String, val required: List<String> = emptyList()
    )

    val packages = listOf(
        Package("BIST_L1", "BIST Pay Piyasası Seviye 1", "Hisse", "MATRIKS_MOBIL", "Matriks", "MATRIKS_MOBIL", "Matriks Mobil", 95.0, 1500.0, "Anlık fiyat ve 5 kademe derinlik"),
        Package("BIST_L2", "BIST Pay Piyasası Seviye 2", "Hisse", "MATRIKS_MOBIL", "Matriks", "MATRIKS_MOBIL", "Matriks Mobil", 240.0, 4000.0, "25 kademe derinlik ve emir defteri", listOf("BIST_L1")),
        Package("VIOP_L1", "VİOP Seviye 1", "VİOP", "MATRIKS_MOBIL", "Matriks", "MATRIKS_MOBIL", "Matriks Mobil", 80.0, 1200.0, "VİOP anlık fiyatlar"),
        Package("KARMA_L1", "BIST ve VİOP Paketi", "Karma", "GTRADER", "GTrader", "MATRIKS_MOBIL", "Matriks Mobil", 150.0, 2500.0, "Pay ve VİOP anlık fiyatlar")
    )
}

/** The TR IBAN check: 26 characters, mod-97 of the rearranged number is 1. */
internal fun validIban(iban: String): Boolean {
    if (!Regex("TR\\d{24}").matches(iban)) return false
    val moved = iban.substring(4) + iban.substring(0, 4)
    val numeric = moved.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
    return numeric.toBigInteger().mod(97.toBigInteger()).toInt() == 1
}

internal fun normIban(s: String?): String = s.orEmpty().uppercase().filter { it.isLetterOrDigit() }
