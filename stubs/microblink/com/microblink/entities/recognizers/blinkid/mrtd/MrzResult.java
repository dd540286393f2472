package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.Date;

/**
 * Stand-in for BlinkID's MrzResult (the SDK is not served by any registry): the fields of a
 * machine readable zone (ICAO 9303), parsed from its text. TD1 (3 lines of 30), TD2 (2 of 36)
 * and TD3 (2 of 44) are read. Fields keep their inner '<' fillers and lose the trailing ones;
 * the result is verified when every check digit agrees.
 */
public final class MrzResult {
    private String documentCode = "";
    private String issuer = "";
    private String documentNumber = "";
    private String opt1 = "";
    private String opt2 = "";
    private Date dateOfBirth = new Date("");
    private Date dateOfExpiry = new Date("");
    private String gender = "";
    private String nationality = "";
    private String primaryId = "";
    private String secondaryId = "";
    private String mrzText = "";
    private MrtdDocumentType documentType = MrtdDocumentType.MRTD_TYPE_UNKNOWN;
    private boolean verified;

    private MrzResult() {
    }

    /** Parses MRZ text (lines separated by line breaks); null when it is no MRZ format. */
    static MrzResult parse(String text) {
        if (text == null) return null;
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String line : text.split("\\r?\\n|\\r")) {
            String l = line.trim().replace(" ", "").toUpperCase(java.util.Locale.ROOT);
            if (!l.isEmpty()) lines.add(l);
        }
        for (String l : lines) {
            if (!l.matches("[A-Z0-9<]+")) return null;
        }
        MrzResult r = new MrzResult();
        r.mrzText = String.join("\n", lines);
        if (lines.size() == 3 && lines.get(0).length() == 30 && lines.get(1).length() == 30 && lines.get(2).length() == 30) {
            r.readTd1(lines.get(0), lines.get(1), lines.get(2));
        } else if (lines.size() == 2 && lines.get(0).length() == 44 && lines.get(1).length() == 44) {
            r.readTd2Td3(lines.get(0), lines.get(1), 44);
        } else if (lines.size() == 2 && lines.get(0).length() == 36 && lines.get(1).length() == 36) {
            r.readTd2Td3(lines.get(0), lines.get(1), 36);
        } else {
            return null;
        }
        r.documentType = typeOf(r.documentCode, lines.size() == 3);
        return r;
    }

    private void readTd1(String l1, String l2, String l3) {
        documentCode = trim(l1.substring(0, 2));
        issuer = trim(l1.substring(2, 5));
        documentNumber = trim(l1.substring(5, 14));
        opt1 = trim(l1.substring(15, 30));
        dateOfBirth = new Date(l2.substring(0, 6));
        gender = l2.substring(7, 8);
        dateOfExpiry = new Date(l2.substring(8, 14));
        nationality = trim(l2.substring(15, 18));
        opt2 = trim(l2.substring(18, 29));
        readNames(l3);
        verified = check(l1.substring(5, 14), l1.charAt(14))
                && check(l2.substring(0, 6), l2.charAt(6))
                && check(l2.substring(8, 14), l2.charAt(14))
                && check(l1.substring(5, 30) + l2.substring(0, 7) + l2.substring(8, 15) + l2.substring(18, 29), l2.charAt(29));
    }

    /** TD3 (passport, 44 characters) and TD2 (36) share one layout; only the optional data differs. */
    private void readTd2Td3(String l1, String l2, int width) {
        documentCode = trim(l1.substring(0, 2));
        issuer = trim(l1.substring(2, 5));
        readNames(l1.substring(5));
        documentNumber = trim(l2.substring(0, 9));
        nationality = trim(l2.substring(10, 13));
        dateOfBirth = new Date(l2.substring(13, 19));
        gender = l2.substring(20, 21);
        dateOfExpiry = new Date(l2.substring(21, 27));
        boolean ok = check(l2.substring(0, 9), l2.charAt(9))
                && check(l2.substring(13, 19), l2.charAt(19))
                && check(l2.substring(21, 27), l2.charAt(27));
        if (width == 44) {
            opt1 = trim(l2.substring(28, 42));
            ok = ok && check(l2.substring(28, 42), l2.charAt(42))
                    && check(l2.substring(0, 10) + l2.substring(13, 20) + l2.substring(21, 43), l2.charAt(43));
        } else {
            opt1 = trim(l2.substring(28, 35));
            ok = ok && check(l2.substring(0, 10) + l2.substring(13, 20) + l2.substring(21, 35), l2.charAt(35));
        }
        verified = ok;
    }

    /** Primary and secondary identifiers are separated by "<<". */
    private void readNames(String field) {
        int sep = field.indexOf("<<");
        if (sep < 0) {
            primaryId = trim(field);
            secondaryId = "";
        } else {
            primaryId = trim(field.substring(0, sep));
            secondaryId = trim(field.substring(sep + 2));
        }
    }

    private static String trim(String s) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '<') end--;
        int start = 0;
        while (start < end && s.charAt(start) == '<') start++;
        return s.substring(start, end);
    }

    /** ICAO 9303 check digit: weights 7, 3, 1; '<' counts 0, letters A=10 to Z=35. */
    static boolean check(String field, char digit) {
        int sum = 0;
        int[] weights = {7, 3, 1};
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            int v = c == '<' ? 0 : Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            sum += v * weights[i % 3];
        }
        int expected = sum % 10;
        return digit == '<' ? expected == 0 : digit - '0' == expected;
    }

    private static MrtdDocumentType typeOf(String code, boolean td1) {
        if (code.isEmpty()) return MrtdDocumentType.MRTD_TYPE_UNKNOWN;
        switch (code.charAt(0)) {
            case 'P':
                return MrtdDocumentType.MRTD_TYPE_PASSPORT;
            case 'V':
                return MrtdDocumentType.MRTD_TYPE_VISA;
            case 'I':
            case 'A':
            case 'C':
                return MrtdDocumentType.MRTD_TYPE_IDENITY_CARD;
            default:
                return td1 ? MrtdDocumentType.MRTD_TYPE_IDENITY_CARD : MrtdDocumentType.MRTD_TYPE_UNKNOWN;
        }
    }

    public boolean isMrzVerified() {
        return verified;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public Date getDateOfExpiry() {
        return dateOfExpiry;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public MrtdDocumentType getDocumentType() {
        return documentType;
    }

    public String getGender() {
        return gender;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getMrzText() {
        return mrzText;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOpt1() {
        return opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }
}
