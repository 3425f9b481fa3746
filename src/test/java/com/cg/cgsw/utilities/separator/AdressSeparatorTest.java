/*
 * AdressSeparator splits a street from its house number, a phone number into prefix and number,
 * and a zip from its city. NameSeparator splits a full name into title, first name, further names
 * and last name. Results go into builders the caller passes in. The helpers wrap these calls and
 * join the parts with "|" so that each case is one assert.
 */
package com.cg.cgsw.utilities.separator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AdressSeparatorTest {

    private final AdressSeparator separator = new AdressSeparator();

    /**
     * Fresh builders are made for each call, so no output carries over between cases.
     */
    private String[] street(String input) {
        StringBuilder street = new StringBuilder();
        StringBuilder number = new StringBuilder();
        separator.separateStreetAndHouseNumber(input, street, number);
        return new String[] { street.toString(), number.toString() };
    }

    private String[] name(String input) {
        StringBuilder first = new StringBuilder(), last = new StringBuilder(), title = new StringBuilder(), more = new StringBuilder();
        new NameSeparator().separateFullName(input, first, last, title, more);
        // The parts come back in the order title, first name, further names, last name, with the
        // last name trimmed before comparison.
        return new String[] { title.toString(), first.toString(), more.toString(), last.toString().trim() };
    }

    @Test
    void streetAndHouseNumber() {
        // "5 - 7 a" loses its spaces and becomes "5-7a", and a street with no digits gets an empty
        // house number. "Postfach 11 20 5" stays whole as the street, while "Postfach: 1234"
        // leaves only "1234" as the street.
        assertEquals("Bäckerstr.|5", String.join("|", street("Bäckerstr. 5")));
        assertEquals("Hauptstraße|5-7a", String.join("|", street("Hauptstraße 5 - 7 a")));
        assertEquals("Am Markt|", String.join("|", street("Am Markt")));
        assertEquals("Postfach 11 20 5|", String.join("|", street("Postfach 11 20 5")));
        assertEquals("1234|", String.join("|", street("Postfach: 1234")));
    }

    @Test
    void fullName() {
        // "Dr. med." goes to the title and "Peter" to the further names, and a single word is
        // taken as the last name. With a comma, the part before it is the last name, here "Meier
        // Schmidt", and a trailing comma with nothing after it leaves only the last name.
        assertEquals("Dr. med.|Hans|Peter|Müller", String.join("|", name("Dr. med. Hans Peter Müller")));
        assertEquals("|Hans||Müller", String.join("|", name("Hans Müller")));
        assertEquals("|||Müller", String.join("|", name("Müller")));
        assertEquals("|Hans||Meier Schmidt", String.join("|", name("Meier Schmidt, Hans")));
        assertEquals("|||Müller", String.join("|", name("Müller,")));
    }

    @Test
    void phoneNumberAndZip() {
        StringBuilder prefix = new StringBuilder(), number = new StringBuilder();
        // A space marks the end of the prefix, and the hyphen is dropped from the number. Without
        // a space, "0711123456" still splits into 0711 and 123456, while "123" is refused with
        // false.
        assertTrue(separator.parsePhoneNumberTheDMPWay("0711 123-45", prefix, number));
        assertEquals("0711|12345", prefix + "|" + number);
        // The builders are emptied before reuse so that the second call's output is compared on
        // its own.
        prefix.setLength(0);
        number.setLength(0);
        assertTrue(separator.parsePhoneNumberTheDMPWay("0711123456", prefix, number));
        assertEquals("0711|123456", prefix + "|" + number);
        assertFalse(separator.parsePhoneNumberTheDMPWay("123", new StringBuilder(), new StringBuilder()));

        StringBuffer zip = new StringBuffer(), city = new StringBuffer();
        // "70173 Stuttgart" splits into zip and city. "701", shorter than a zip, ends in
        // StringIndexOutOfBoundsException.
        separator.separateZipAndCity("70173 Stuttgart", zip, city);
        assertEquals("70173|Stuttgart", zip + "|" + city);
        assertThrows(StringIndexOutOfBoundsException.class, () -> separator.separateZipAndCity("701", new StringBuffer(), new StringBuffer()));
    }
}
