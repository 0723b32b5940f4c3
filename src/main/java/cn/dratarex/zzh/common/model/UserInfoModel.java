package cn.dratarex.zzh.common.model;

import java.io.Serializable;

/**
 * The signed-in user's profile.
 */
public class UserInfoModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private UserBean user;
        private int faceLogin;
        private int unitProvince;
        private int unitCity;
        private int unitArea;
        private String unitProvinceName;
        private String unitCityName;
        private String unitAreaName;
        private String unitName;
        private String industryName;
        private String sindustryName;
        private String tindustryName;
        private String baseName;
        private String titlefName;
        private String titlesName;
        private String talentTypeName;

        public UserBean getUser() {
            return user;
        }

        public int getFaceLogin() {
            return faceLogin;
        }

        public int getUnitProvince() {
            return unitProvince;
        }

        public int getUnitCity() {
            return unitCity;
        }

        public int getUnitArea() {
            return unitArea;
        }

        public String getUnitProvinceName() {
            return unitProvinceName;
        }

        public String getUnitCityName() {
            return unitCityName;
        }

        public String getUnitAreaName() {
            return unitAreaName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getSindustryName() {
            return sindustryName;
        }

        public String getTindustryName() {
            return tindustryName;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getTitlefName() {
            return titlefName;
        }

        public String getTitlesName() {
            return titlesName;
        }

        public String getTalentTypeName() {
            return talentTypeName;
        }

        public static class UserBean implements Serializable {
            private int id;
            private String username;
            private String headPhoto;
            private String header;
            private String tel;
            private String email;
            private String idnumber;
            private String idnumberEncrypt;
            private int unit;
            private int unitProvince;
            private int unitCity;
            private int unitArea;
            private String unitProvinceName;
            private String unitCityName;
            private String unitAreaName;
            private int sex;
            private String birthday;
            private String birthplace;
            private String nation;
            private String nationName;
            private String political;
            private String politicalName;
            private String education;
            private String graduationTime;
            private String university;
            private String major;
            private String inviteCode;
            private int logonMode;
            private int eid;
            private int titlef;
            private int titles;
            private String ftitleName;
            private String ftitlesName;
            private String stitleName;
            private String stitlesName;
            private String ttitleName;
            private String industryId;
            private String sindustryId;
            private String tindustryId;
            private String institution;
            private int institutionId;
            private String onWorkMajor;
            private String transferWorkMajor;
            private String appointDate;
            private String qualDate;
            private String talentType;
            private int dutyStatus;
            private String fromCompay;
            private String orgSource;
            private String posiitonRole;
            private int province;
            private String provinceName;
            private int city;
            private String cityName;
            private int county;
            private String areaName;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public String getHeader() {
                return header;
            }

            public String getTel() {
                return tel;
            }

            public String getEmail() {
                return email;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public String getIdnumberEncrypt() {
                return idnumberEncrypt;
            }

            public int getUnit() {
                return unit;
            }

            public int getUnitProvince() {
                return unitProvince;
            }

            public int getUnitCity() {
                return unitCity;
            }

            public int getUnitArea() {
                return unitArea;
            }

            public String getUnitProvinceName() {
                return unitProvinceName;
            }

            public String getUnitCityName() {
                return unitCityName;
            }

            public String getUnitAreaName() {
                return unitAreaName;
            }

            public int getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBirthplace() {
                return birthplace;
            }

            public String getNation() {
                return nation;
            }

            public String getNationName() {
                return nationName;
            }

            public String getPolitical() {
                return political;
            }

            public String getPoliticalName() {
                return politicalName;
            }

            public String getEducation() {
                return education;
            }

            public String getGraduationTime() {
                return graduationTime;
            }

            public String getUniversity() {
                return university;
            }

            public String getMajor() {
                return major;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public int getLogonMode() {
                return logonMode;
            }

            public int getEid() {
                return eid;
            }

            public int getTitlef() {
                return titlef;
            }

            public int getTitles() {
                return titles;
            }

            public String getFtitleName() {
                return ftitleName;
            }

            public String getFtitlesName() {
                return ftitlesName;
            }

            public String getStitleName() {
                return stitleName;
            }

            public String getStitlesName() {
                return stitlesName;
            }

            public String getTtitleName() {
                return ttitleName;
            }

            public String getIndustryId() {
                return industryId;
            }

            public String getSindustryId() {
                return sindustryId;
            }

            public String getTindustryId() {
                return tindustryId;
            }

            public String getInstitution() {
                return institution;
            }

            public int getInstitutionId() {
                return institutionId;
            }

            public String getOnWorkMajor() {
                return onWorkMajor;
            }

            public String getTransferWorkMajor() {
                return transferWorkMajor;
            }

            public String getAppointDate() {
                return appointDate;
            }

            public String getQualDate() {
                return qualDate;
            }

            public String getTalentType() {
                return talentType;
            }

            public int getDutyStatus() {
                return dutyStatus;
            }

            public String getFromCompay() {
                return fromCompay;
            }

            public String getOrgSource() {
                return orgSource;
            }

            public String getPosiitonRole() {
                return posiitonRole;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public int getCounty() {
                return county;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
