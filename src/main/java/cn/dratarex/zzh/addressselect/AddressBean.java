package cn.dratarex.zzh.addressselect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Three-level picker data (province / city / area, or category / sub-category / item): each
 * level has a shown label, a value (the id as text), a selected flag and its children.
 * setName/setId/setAreas are the same label/value/children under the names some screens use.
 */
public class AddressBean implements Serializable {
    private String label;
    private String value;
    private boolean status;
    private List<CityBean> children = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children == null ? new ArrayList<>() : children;
    }

    public class CityBean implements Serializable {
        private String label;
        private String value;
        private boolean status;
        private List<AreaBean> children = new ArrayList<>();

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.label = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setId(String id) {
            this.value = id;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children == null ? new ArrayList<>() : children;
        }

        public void setAreas(List<AreaBean> areas) {
            setChildren(areas);
        }

        public String getName() {
            return label;
        }

        public String getId() {
            return value;
        }

        public List<AreaBean> getAreas() {
            return children;
        }

        public class AreaBean implements Serializable {
            private String label;
            private String value;
            private boolean status;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setName(String name) {
                this.label = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setId(String id) {
                this.value = id;
            }

            public String getName() {
                return label;
            }

            public String getId() {
                return value;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
