/*
 * Holds a person's sex, height, weight, age, step goal and sleep goal, with defaults of 175, 60,
 * 25, 9000 and 480. The constructor assigns its arguments first and then resets any out-of-range
 * value to its default. An instance built through it therefore holds a height in 55 to 255, a
 * weight in 25 to 255, an age in 1 to 255 and a step goal in 1 to 65535. The public fields can
 * still be changed later without these checks.
 */
package app.data;

import com.veepoo.protocol.model.enums.ESex;

/**
 * Describe:(人体属性类)
 */
public class PersonInfoData {
    public ESex sex;

    public int height = 175;                    //身高,范围为55-255

    public int weight = 60;                    //体重,范围为25-255

    public int age = 25;                    //年龄,范围为1-255

    public int stepAim = 9000;                 //运动目标,范围为1-65535步

    /**
     * Not a constructor argument, so it stays 480 unless assigned directly.
     */
    public int sleepAim = 480;                 //睡眠目标

    public PersonInfoData(ESex sex, int height, int weight, int age, int aim) {
        // Each value is stored before it is checked, so a check overwrites only the bad value. For
        // example, height 40 with weight 70 ends as height 175 and weight 70. Sex is not checked,
        // and null is stored as is.
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = aim;

        // 身高的设置范围为，55-255
        if (height < 55 || height > 255) {
            this.height = 175;
        }
        // 体重的设置范围为，25-255
        if (weight < 25 || weight > 255) {
            this.weight = 60;
        }

        // Age gets the same treatment: 0 or 300 becomes 25.
        if (age < 1 || age > 255) {
            this.age = 25;
        }

        // 目标的设置范围为，1-65535
        if (aim < 1 || aim > 65535) {
            this.stepAim = 9000;
        }
    }

    public int getAge() {
        return age;
    }

    public ESex getSex() {
        return sex;
    }

    public int getHeight() {
        return height;
    }

    public int getSleepAim() {
        return sleepAim;
    }

    public int getStepAim() {
        return stepAim;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "PersonInfoData{" +
                "ESex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                ", age=" + age +
                ", stepAim=" + stepAim +
                ", sleepAim=" + sleepAim +
                '}';
    }
}
