/*
 * Groups seventeen measurement entries, each a small nested class with its own mix of text and
 * number fields: content, result, value or score. The nested setters store what they are given,
 * with no checks or derived values. A field never set stays null, or 0.0 for a value.
 */
package com.synedex.quanjiyang.beans.scale;

/**
 * One body-fat result as shown on the scale screen and uploaded as bfcResultJson: one entry per
 * measured value. Every entry exists from construction, so callers fill them in place.
 */
public class CustomizeBodyDataBean {

    /**
     * Each entry is created here and never reassigned, since the class has no setter for it, so
     * every getter returns a non-null object.
     */
    private WeightBean weight = new WeightBean();
    private PhysicalAgeBean physicalAge = new PhysicalAgeBean();
    private BmiBean bmi = new BmiBean();
    private BodyShapeBean bodyShape = new BodyShapeBean();
    private VisceralFatBean visceralFat = new VisceralFatBean();
    private StandardWeightBean standardWeight = new StandardWeightBean();
    private FatRateBean fatRate = new FatRateBean();
    private MuscleBean muscle = new MuscleBean();
    private MoistureBean moisture = new MoistureBean();
    private BoneMassBean boneMass = new BoneMassBean();
    private ProteinRateBean proteinRate = new ProteinRateBean();
    private BmrBean bmr = new BmrBean();
    private WeightWithoutFatBean weightWithoutFat = new WeightWithoutFatBean();
    private MuscleMassBean muscleMass = new MuscleMassBean();
    private ProteinMassBean proteinMass = new ProteinMassBean();
    private FatlevelBean fatlevel = new FatlevelBean();
    private WeightControlBean weightControl = new WeightControlBean();

    /**
     * Returns the held object itself, so changes made through its setters show in this result.
     */
    public WeightBean getWeight() {
        return weight;
    }

    public PhysicalAgeBean getPhysicalAge() {
        return physicalAge;
    }

    public BmiBean getBmi() {
        return bmi;
    }

    public BodyShapeBean getBodyShape() {
        return bodyShape;
    }

    public VisceralFatBean getVisceralFat() {
        return visceralFat;
    }

    public StandardWeightBean getStandardWeight() {
        return standardWeight;
    }

    public FatRateBean getFatRate() {
        return fatRate;
    }

    public MuscleBean getMuscle() {
        return muscle;
    }

    public MoistureBean getMoisture() {
        return moisture;
    }

    public BoneMassBean getBoneMass() {
        return boneMass;
    }

    public ProteinRateBean getProteinRate() {
        return proteinRate;
    }

    public BmrBean getBmr() {
        return bmr;
    }

    public WeightWithoutFatBean getWeightWithoutFat() {
        return weightWithoutFat;
    }

    public MuscleMassBean getMuscleMass() {
        return muscleMass;
    }

    public ProteinMassBean getProteinMass() {
        return proteinMass;
    }

    public FatlevelBean getFatlevel() {
        return fatlevel;
    }

    public WeightControlBean getWeightControl() {
        return weightControl;
    }

    /**
     * Weight entry, the only one with a value but no content field; result holds text and value
     * holds the number.
     */
    public static class WeightBean {
        private String result;
        private double value;

        public String getResult() {
            return result;
        }

        /**
         * Keeps whatever is passed, null included.
         */
        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        /**
         * Stores the number unchanged; there is no range check, so a negative or NaN weight is
         * kept as given.
         */
        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Physical age entry held wholly as text in content and result; it has no numeric value field.
     */
    public static class PhysicalAgeBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * BMI entry with all three fields. value is a primitive double, so an unset BMI reads 0.0 and
     * looks like a real zero.
     */
    public static class BmiBean {
        private String content;
        private String result;
        private double value;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Body shape entry; it has score instead of result, and that score is text, not a number.
     */
    public static class BodyShapeBean {
        private String content;
        private String score;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * Visceral fat entry with content and result text only and no numeric value.
     */
    public static class VisceralFatBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Standard weight entry, shaped like BmiBean: content and result text plus a double value that
     * is 0.0 until set.
     */
    public static class StandardWeightBean {
        private String content;
        private String result;
        private double value;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Fat rate entry with content, result and a double value; the value is stored as given, with
     * no percentage range enforced.
     */
    public static class FatRateBean {
        private String content;
        private String result;
        private double value;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Muscle entry with content, result and value; MuscleMassBean beside it keeps only text.
     */
    public static class MuscleBean {
        private String content;
        private String result;
        private double value;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Moisture entry with content, result and a double value that is 0.0 until setValue is called.
     */
    public static class MoistureBean {
        private String content;
        private String result;
        private double value;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Bone mass entry; unlike the weight-type entries it has no value field, so any number arrives
     * as text.
     */
    public static class BoneMassBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Protein rate entry held as content and result text; ProteinMassBean keeps only content.
     */
    public static class ProteinRateBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * BMR entry with content and result text; any numeric rate lives inside that text.
     */
    public static class BmrBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Content-only entry; it has no result or value, so its single text is all there is to show or
     * upload.
     */
    public static class WeightWithoutFatBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Muscle mass entry with content and result text, without the double value MuscleBean carries.
     */
    public static class MuscleMassBean {
        private String content;
        private String result;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Content-only entry holding the protein mass text.
     */
    public static class ProteinMassBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Content-only entry; the fat level is kept as text, not as a number.
     */
    public static class FatlevelBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Content-only entry, the last of the seventeen; its text is stored as given, null included.
     */
    public static class WeightControlBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
