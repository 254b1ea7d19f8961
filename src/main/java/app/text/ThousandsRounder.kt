package app.text

/**
 * Verilen tamsayı değeri binliğe aşağı (sıfıra doğru) yuvarlar.
 *
 * @param value Yuvarlanacak orijinal tamsayı.
 * @return Binliğe yuvarlanmış değer (ör. 25345 → 25000).
 */
fun roundDownToThousands(value: Int): Int {
    return (value / 1000) * 1000
}
