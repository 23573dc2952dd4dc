package app.model;

/**
 * A "read day N from position P" request of the multi-packet readers: the day (or round, index,
 * measure id), the position to start from (first block or packet, 1 = the start), whether only
 * this one day is read (or the fixed-rate, private or single mode of a reader), and how many days
 * (or rounds, retries) there are in all. Each reader names the four values its own way.
 */
public class ReadRequest {
    public int day;
    public int position;
    public boolean onlyThisDay;
    public int totalDays;

    public ReadRequest(int day, int position, boolean onlyThisDay, int totalDays) {
        this.day = day;
        this.position = position;
        this.onlyThisDay = onlyThisDay;
        this.totalDays = totalDays;
    }

    public int getDay() {
        return day;
    }

    public int getIndex() {
        return day;
    }

    public int getRound() {
        return day;
    }

    public int getMeasureId() {
        return day;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStartBlock() {
        return position;
    }

    public int getPacketCount() {
        return position;
    }

    public int getType() {
        return position;
    }

    public int getCommandType() {
        return position;
    }

    public boolean isLastDay() {
        return onlyThisDay;
    }

    public boolean isFixedRate() {
        return onlyThisDay;
    }

    public boolean isPrivateMode() {
        return onlyThisDay;
    }

    public boolean isContinuous() {
        return onlyThisDay;
    }

    public boolean isSingle() {
        return onlyThisDay;
    }

    public int getOriginDays() {
        return totalDays;
    }

    public int getTotalCount() {
        return totalDays;
    }

    public int getMaxRound() {
        return totalDays;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public int getMaxRetries() {
        return totalDays;
    }
}
