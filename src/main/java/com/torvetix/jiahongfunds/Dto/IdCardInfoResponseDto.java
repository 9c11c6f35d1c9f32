/*
 * Holds the fields of an identity-card recognition reply and builds itself from JSON text through
 * fromJson, which returns null rather than throwing when the text is malformed or is not a JSON
 * object. Both validity helpers split validDate at a hyphen and look only at the part after it.
 * isExpireDateLongTerm reports whether that part is exactly 长期. getValidEndDate parses any other
 * end part with the shared yyyy.MM.dd format. The remaining getters hand back stored values
 * unchanged.
 */
package com.torvetix.jiahongfunds.Dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardInfoResponseDto {
    /**
     * Each SerializedName key maps a capitalised JSON name such as IdNum onto its field when Gson
     * binds in fromJson; a key that does not match leaves its field null.
     */
    @SerializedName("IdNum")
    private String idNum;

    @SerializedName("Name")
    private String name;

    @SerializedName("Sex")
    private String sex;

    @SerializedName("Birth")
    private String birth;

    @SerializedName("Address")
    private String address;

    @SerializedName("RequestId")
    private String requestId;

    @SerializedName("Nation")
    private String nation;

    @SerializedName("Authority")
    private String authority;

    /**
     * Both helpers below need this to split into exactly two parts at a hyphen, a start and an
     * end.
     */
    @SerializedName("ValidDate")
    private String validDate;

    @SerializedName("AdvancedInfo")
    private String advancedInfo;

    /**
     * Shared by every instance. SimpleDateFormat is lenient by default, so an end part of
     * 2023.13.01 rolls over to 2024.01.01 instead of failing.
     */
    private static final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");  // 效限期格式，例如 2018.01.26

    public static IdCardInfoResponseDto fromJson(String json) {
        try {
            // Parsing to a tree first lets non-object input, such as an array or a bare string,
            // get null before binding. Malformed text throws and is caught below.
            JsonElement parsed = JsonParser.parseString(json);
            if (parsed.isJsonObject()) {
                // A new Gson is built on each call, so calls share no binding state.
                Gson gson = new GsonBuilder()
                        .setLenient()
                        .create();
                return gson.fromJson(parsed, IdCardInfoResponseDto.class);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRequestId() {
        return requestId;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getNation() {
        return nation;
    }

    public String getAuthority() {
        return authority;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Example: 2013.04.04-长期 splits into two parts and gives true, while 2013.04.04-2023.04.04
     * gives false. No hyphen, more than one hyphen, or a trailing hyphen (2013.04.04- splits into
     * one part) all give false, and so does an empty or null value.
     */
    public boolean isExpireDateLongTerm() {
        if (validDate == null || validDate.length() == 0) {
            return false;
        } else {
            try {
                boolean isLongTerm = false;
                String[] expireDates = validDate.split("-");
                if (expireDates.length == 2) {  // 例如：2013.04.04-2023.04.04
                    String expireDateString = expireDates[1];

                    // contentEquals needs an exact match, so an end part with a leading space,
                    // such as " 长期", counts as not long term.
                    if (expireDateString != null && expireDateString.contentEquals("长期")) {
                        isLongTerm = true;
                    }
                }
                return isLongTerm;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Returns null for a null or empty validDate, for anything not split into exactly two parts,
     * for a 长期 end, and for an end part that fails to parse. 2013.04.04-2023.04.04 yields the Date
     * for 2023.04.04. A null result alone does not mean long term; call isExpireDateLongTerm to
     * tell the cases apart.
     */
    public Date getValidEndDate() {
        if (validDate == null || validDate.length() == 0) {
            return null;
        } else {
            try {
                String[] expireDates = validDate.split("-");
                if (expireDates.length == 2) {  // 例如：2013.04.04-2023.04.04
                    String expireDateString = expireDates[1];

                    if (expireDateString != null && !expireDateString.contentEquals("长期")) {
                        return EXPIRE_DATE_FORMAT.parse(expireDates[1]);
                    }
                }
            } catch (Exception e) {
                // The parse failure is swallowed here and falls through to the null return below.
                e.printStackTrace();
            }

            return null;
        }
    }
}
