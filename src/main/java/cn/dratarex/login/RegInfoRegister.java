/*
 * Returns a fixed list of field-name strings covering identity, contact, personal, education, job
 * and source details.
 */
package cn.dratarex.login;

import java.util.ArrayList;
import java.util.List;

public class RegInfoRegister {
    /**
     * Builds a new ArrayList on every call, so callers may change it without affecting later
     * calls; the 34 keys keep insertion order and hold no duplicates.
     */
    public static List<String> getRegisterFieldNames() {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("username");
        fieldNames.add("idnumber");
        fieldNames.add("unit");
        fieldNames.add("titlef");
        fieldNames.add("industryId");
        fieldNames.add("tel");
        fieldNames.add("email");
        fieldNames.add("password");
        fieldNames.add("sex");
        fieldNames.add("nation");
        fieldNames.add("political");
        fieldNames.add("birthplace");
        fieldNames.add("titles");
        fieldNames.add("birthday");
        fieldNames.add("ttitleName");
        fieldNames.add("headPhoto");
        fieldNames.add("header");
        fieldNames.add("university");
        fieldNames.add("major");
        fieldNames.add("education");
        fieldNames.add("graduationTime");
        fieldNames.add("posiitonRole");
        fieldNames.add("qualDate");
        fieldNames.add("appointDate");
        fieldNames.add("dutyStatus");
        fieldNames.add("inviteCode");
        fieldNames.add("institution");
        fieldNames.add("institutionId");
        fieldNames.add("talentType");
        fieldNames.add("logonMode");
        fieldNames.add("orgSource");
        fieldNames.add("fromCompay");
        fieldNames.add("onWorkMajor");
        fieldNames.add("transferWorkMajor");
        // Positions follow the add order, e.g. username sits at index 0 and transferWorkMajor at
        // index 33.
        return fieldNames;
    }
}
