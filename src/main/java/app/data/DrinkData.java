/*
 * Mutable holder for one drinking record: a start time and a wake-up time as TimeData references,
 * a level and an allergy flag. The setters store the given TimeData references without copying, so
 * later changes to a passed object show through here. Only the start time has a getter.
 */
package app.data;

/**
 * Describe:(饮酒数据对象)
 */
public class DrinkData {


    public TimeData drinkStartTime;

    public TimeData drinkWakeupTime;

    public int drinkLevel;//:等级

    public boolean isDrinkAllergy;//:是否过敏


    public TimeData getDrinkStartTime() {
        return drinkStartTime;
    }

    public void setDrinkAllergy(boolean drinkAllergy) {
        isDrinkAllergy = drinkAllergy;
    }

    public void setDrinkLevel(int drinkLevel) {
        this.drinkLevel = drinkLevel;
    }

    public void setDrinkStartTime(TimeData drinkStartTime) {
        this.drinkStartTime = drinkStartTime;
    }

    public void setDrinkWakeupTime(TimeData drinkWakeupTime) {
        this.drinkWakeupTime = drinkWakeupTime;
    }

    @Override
    public String toString() {
        return "DrinkData{" +
                "drinkStartTime=" + drinkStartTime +
                ", drinkWakeupTime=" + drinkWakeupTime +
                ", drinkLevel=" + drinkLevel +
                ", isDrinkAllergy=" + isDrinkAllergy +
                '}';
    }
}
