package br.com.garrora.contactus.implementation.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneModelTest {

    /**
     * Gson fills the fields by name. Keys absent from the JSON stay unset, which the unknown-type
     * case relies on.
     */
    private fun phone(json: String) = Gson().fromJson(json, PhoneModel::class.java).toDomain()

    @Test
    fun `a common phone is a call to ddi, ddd and number`() {
        val phone = phone("""{"ddi":"55","ddd":"11","number":"20891234","url":"x","type":"Comum"}""")
        assertEquals(2, phone.type)
        assertEquals("Ligar", phone.description)
        // The link joins ddi, ddd and number with no separators: 55 + 11 + 20891234. The url field
        // is not used for this type.
        assertEquals("551120891234", phone.link)
    }

    @Test
    fun `a call with a null country code dials the rest`() {
        // A null ddi is dropped, not written as text, so only ddd and number remain.
        assertEquals("1120891234", phone("""{"ddi":null,"ddd":"11","number":"20891234","type":"Comum"}""").link)
    }

    @Test
    fun `a WhatsApp phone opens its url`() {
        val phone = phone("""{"ddi":"55","ddd":"11","number":"9","url":"https://wa.me/55119","type":"WhatsApp"}""")
        assertEquals("Abrir no WhatsApp", phone.description)
        assertEquals("https://wa.me/55119", phone.link)
    }

    @Test
    fun `an unknown type has no description and no link`() {
        val phone = phone("""{"number":"9","type":"Fax"}""")
        // An unrecognised type maps to 0 and gets neither text nor link.
        assertEquals(0, phone.type)
        assertNull(phone.description)
        assertNull(phone.link)
    }
}
