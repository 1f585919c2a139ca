package ir.prirarel.iranplastproject.utils;

import android.util.Patterns;

/**
 * Checks of the form fields. Persian digits count as digits.
 */
public class Validation {

    /**
     * At least two letters; spaces, dots, apostrophes, hyphens and the Persian half-space allowed.
     */
    public static boolean validateName(String name) {
        return name != null && name.trim().matches("[\\p{L} .'\u200c-]{2,}");
    }

    /**
     * An Iranian mobile number: 09 and nine more digits.
     */
    public static boolean validatePhone(String phone) {
        return phone != null && UiUtils.NumberToEn(phone.trim()).matches("09[0-9]{9}");
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean validateString(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
