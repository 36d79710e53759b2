package com.ixleria.newglish.bean;

import java.util.List;

/**
 * Levels to choose from after the placement test (learning_level_list).
 */
public class ChoseLevelBO extends BaseResponseMode {
    /**
     * A single object payload, which hides the base class's object field.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        /**
         * How many levels the combo lets the user pick.
         */
        private int comboType;
        private List<LevelVoBean> levelVo;

        public int getComboType() {
            return comboType;
        }

        public List<LevelVoBean> getLevelVo() {
            return levelVo;
        }

        public static class LevelVoBean {
            /**
             * 1 already studied, 2 recommended (preselected), other values free to pick
             */
            private int type;
            private int levelId;
            private String levelName;
            /**
             * Set by the screen, not by the server.
             */
            private boolean select;

            public int getType() {
                return type;
            }

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                // Only the screen changes this. A fresh answer starts with every level unselected,
                // recommended ones included, until the screen preselects them.
                this.select = select;
            }
        }
    }
}
