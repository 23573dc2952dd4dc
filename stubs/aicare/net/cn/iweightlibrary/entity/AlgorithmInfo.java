// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// the algorithm information a scale reports. The project's code only receives it, so it carries
// no members.
package aicare.net.cn.iweightlibrary.entity;

public class AlgorithmInfo {
}
