/*
 * Immutable value object for one package of chanting data. It carries the package's place in a
 * multi-package transfer, a start and a stop timestamp, a passage position, a cumulative passage
 * count and a per-day count. All fields are final and set once by the constructor, so an instance
 * can be shared freely and used as a map key. equals and hashCode both use every field, which
 * keeps the two consistent.
 */
package app.data;

/**
 * 念经数据
 */
public final class ChantingData {

  public final int totalPackage; // 总包数

  public final int currentPackage; // 当前包

  public final long startTimestamp; // 开始时间

  public final long stopTimestamp; // 结束时间

  public final int passagePosition; // 所在经文的位置

  public final long sumPassageCount; // 经文累计次数

  public final int oneDayChantingCount; // 当天念经计数

  public ChantingData(
      int totalPackage,
      int currentPackage,
      long startTimestamp,
      long stopTimestamp,
      int passagePosition,
      long sumPassageCount,
      int oneDayChantingCount
  ) {
    this.totalPackage = totalPackage;
    this.currentPackage = currentPackage;
    this.startTimestamp = startTimestamp;
    this.stopTimestamp = stopTimestamp;
    this.passagePosition = passagePosition;
    this.sumPassageCount = sumPassageCount;
    this.oneDayChantingCount = oneDayChantingCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChantingData)) {
      return false;
    }

    // The instanceof check above makes this cast safe. Two packages are equal only if all seven
    // counts and timestamps match exactly.
    ChantingData that = (ChantingData) o;
    return this.totalPackage == that.totalPackage &&
        this.currentPackage == that.currentPackage &&
        this.startTimestamp == that.startTimestamp &&
        this.stopTimestamp == that.stopTimestamp &&
        this.passagePosition == that.passagePosition &&
        this.sumPassageCount == that.sumPassageCount &&
        this.oneDayChantingCount == that.oneDayChantingCount;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over all fields. Each long is folded to 32 bits by XOR-ing its
    // high half into its low half; for example, a timestamp of 0x100000001 folds to 0x100000000,
    // which casts to int 0.
    int result = totalPackage;
    result = 31 * result + currentPackage;
    result = 31 * result + (int) (startTimestamp ^ (startTimestamp >>> 32));
    result = 31 * result + (int) (stopTimestamp ^ (stopTimestamp >>> 32));
    result = 31 * result + passagePosition;
    result = 31 * result + (int) (sumPassageCount ^ (sumPassageCount >>> 32));
    result = 31 * result + oneDayChantingCount;
    return result;
  }

  @Override
  public String toString() {
    return "ChantingData(totalPackage=" + totalPackage + ", currentPackage=" + currentPackage +
        ", startTimestamp=" + startTimestamp + ", stopTimestamp=" + stopTimestamp +
        ", passagePosition=" + passagePosition + ", sumPassageCount=" + sumPassageCount +
        ", oneDayChantingCount=" + oneDayChantingCount + ")";
  }
}
