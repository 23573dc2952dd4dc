/*
 * Runs a two-hand pulse-sampling session over a Bluetooth serial link to a bonded device whose
 * name contains "Pulse". Serial events come back through the handler as message codes, and samples
 * are kept in shared state reached through the file-level accessors at the bottom. Call init()
 * first, then ready(), which watches retimeData. Each time a reading passes the current threshold,
 * start() arms a 1.5 s delay and a 10 s timer whose finish calls step(); after step 7 the session
 * switches hands or ends. analyze() then picks one waveform per hand and position and builds the
 * report text.
 */
package com.quamevan.pulsetechsdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.CountDownTimer
import android.os.Handler
import androidx.core.os.HandlerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quamevan.pulsetechsdk.CommonKt.*
import java.util.Collections
import java.util.Date

object QuameVanEngine {

    var saveG = false
    /**
     * Gate for the retimeData observer: readings are only compared with thresholds while this is
     * true, and it is cleared as soon as one threshold is crossed.
     */
    var started = false
    val startTest = 1
    private lateinit var connecting: () -> Unit
    var steps = 0
    /**
     * Realtime frames checked by start(owner); any single value above the current threshold counts
     * as crossing it.
     */
    val retimeData = MutableLiveData<Array<FloatArray>>()
    val resData = MutableLiveData<Array<Float>>()
    var pp = true
    var byte1 = 0xAA.toByte()
    var byte2 = 0xAA.toByte()
    private lateinit var connected: () -> Unit
    private lateinit var disconnect: () -> Unit
    var isconnect = false
    var isInflating = false
    /**
     * Codes: 0 runs disconnect, 2 carries received bytes under "BTdata", 3 runs connecting.
     * connected() runs only on the first data packet after init() clears isconnect. Unlike the
     * other two callbacks it is not checked with isInitialized, so setConnected must be called
     * before any data arrives.
     */
    private val handler = Handler(Handler.Callback {
        when (it.what) {
            0 -> {
                if (::disconnect.isInitialized) {
                    disconnect()
                    isconnect = false
                }
            }
            2 -> {
                if (!isconnect) {
                    connected()
                    isconnect = true
                }
                val data = it.data.getByteArray("BTdata")
                data?.run {
                    YaDianDecode.INSTANCE.parseData(data)
                }
            }
            3 -> {
                if (::connecting.isInitialized) {
                    connecting()
                }
            }
        }
        false
    })

    /**
     * Null on hardware without Bluetooth; init() returns null in that case.
     */
    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    private var device1: BluetoothDevice? = null

    var counts = 1440
    var datas = Array(3) {
        Array(8) {
            FloatArray(counts)
        }
    }
    var isNeedGuan = true
    var next = false
    /**
     * True during the second hand's pass. It decides whether step 7 switches hands or finishes,
     * and whether ready() registers a new observer.
     */
    private var SECOND = false
    private val serialService by lazy {
        BluetoothSerialService(handler, bluetoothAdapter)
    }


    /**
     * One threshold per step, indexed by steps: step 0 waits for a reading above 30, step 7 for
     * one above 240.
     */
    val arrays = arrayOf(30, 60, 90, 120, 150, 180, 210, 240)
    private var step = 10

    private val countDownTimer by lazy {
        // A 10 s collection window per step. Only onFinish matters; the 10 ms ticks do nothing.
        object : CountDownTimer(10000, 10) {
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                setCollectionStart(false)
                step()
            }

        }
    }

    /**
     * Steps 0 to 6 increment steps and set started, so the observer waits for the next threshold.
     * At step 7 decompression() runs, then the changeHand callback fires on the first pass or
     * finished fires on the second.
     */
    fun step() {
        if (steps == 7) {
            decompression()
            if (!SECOND) {
                changeHand()
                steps = 0
            } else {
                finished()
            }
        } else {
            pulses[hand][0].forEach {
                println(it.size)
            }
            started = true
            setCollectionStart(false)
            steps++
        }
    }

    fun close() {
        decompression()
        serialService.stop()

    }

    /**
     * Removing messages by the stepStart token drops a pending 1.5 s start, so no collection
     * begins after cancelling. repeat() then clears only the current hand.
     */
    fun cancel() {
        decompression()
        handler.removeCallbacksAndMessages(stepStart)
        countDownTimer.cancel()
        over()
        repeat()
    }


    /**
     * One list per hand, read by analyze(). Index 0 and the chosen step index of each position go
     * into the report's second line, so each list must cover those indices.
     */
    var g = arrayOf<MutableList<Float>>(mutableListOf(), mutableListOf())

    /**
     * Picks the last bonded device whose name contains "Pulse". device1 is not reset first, so if
     * nothing matches now, a device found by an earlier call is connected and returned. Connection
     * exceptions are only printed, and the device is still returned.
     */
    fun init(): BluetoothDevice? {
        isconnect = false
        YaDianDecode.INSTANCE.setC(false)
        YaDianDecode.INSTANCE.setIndex1(0)

        if (bluetoothAdapter == null) {
            return null
        }


        val pairedDevices =
            bluetoothAdapter.bondedDevices
        if (pairedDevices.size > 0) {
            pairedDevices.forEach {
                if (it.name?.contains("Pulse") == true) {
                    device1 = it
                }
            }
        }
        if (device1 != null) {
            try {
                serialService.connect(device1, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return device1
    }

    fun ready(owner: LifecycleOwner) {
        if (!SECOND) {
            start(owner)
        } else {
            started = true
        }
    }

    /**
     * Each call resets the session and adds an observer. isInfa makes inflating() run once per
     * wait: on the first frame below the threshold, and again only after a threshold has been
     * crossed. The inner start() is the private no-argument overload.
     */
    private fun start(owner: LifecycleOwner) {
        steps = 0
        finish()
        setTesting(true)
        started = true
        var isInfa = true
        retimeData.observe(owner, Observer {
            if (started) {
                var isstart = it.any {
                    it.any {
                        it > arrays[steps]
                    }
                }
                if (isstart) {
                    started = false
                    isInfa = true
                    keep()
                    start()
                } else {
                    if (isInfa) {
                        isInfa = false
                        inflating()
                    }
                }
            }
        })
    }

    /**
     * Returns to the left hand (0) on its first pass. setTesting(false) here is followed at once
     * by setTesting(true) in start(owner).
     */
    private fun finish() {
        clearData()
        countDownTimer.cancel()
        setTesting(false)
        SECOND = false
        setEnd(0)
        setPulseType(0)
        hand = 0
        started = false
        handLiveData.value = hand
        setIndex(if (hand == 1) 1 else 0)
    }

    private fun clearData() {
        pulses.forEach {
            it.forEach {
                it.forEach {
                    it.clear()
                }
            }
        }
        g.forEach {
            it.clear()
        }
    }

    // 步骤开始后1.5秒才采集，取消时撤回
    private val stepStart = Any()

    /**
     * After the delay, this step's samples are cleared for all three positions of the current
     * hand, so a repeated step does not append to older data. Collection is then flagged on and
     * the 10 s timer is restarted.
     */
    private fun start() {
        //更新节点数
        startColec(steps)
        saveG = true
        HandlerCompat.postDelayed(handler, {
            pulses[hand].forEach {
                it[steps].clear()
            }
            setCollectionStart(true)
            collectionStarts()
            countDownTimer.cancel()
            countDownTimer.start()
        }, stepStart, 1500)
    }

    /**
     * Restarts the current hand from step 0. For the right hand it sets end to 3 and SECOND, so
     * that step 7 calls finished instead of changeHand.
     */
    fun repeat() {
        pulses[hand].forEach {
            it.forEach {
                it.clear()
            }
        }
        g[hand].clear()
        steps = 0
        if (hand == 0) {
            hand = 0
            setIndex(0)
            setEnd(0)
        } else {
            hand = 1
            setIndex(1)
            setEnd(3)
            SECOND = true
        }
        setPulseType(0)
    }

    val handLiveData = MutableLiveData<Int>()
    /**
     * changeHand, collectionStarts, startColec and finished are invoked without isInitialized
     * checks, so their setters must run before a test starts.
     */
    private lateinit var changeHand: () -> Unit
    private lateinit var repeat: () -> Unit
    private lateinit var collectionStarts: () -> Unit
    private lateinit var startColec: (Int) -> Unit
    private lateinit var finished: () -> Unit

    fun setChangeHand(f: () -> Unit) {
        changeHand = f
    }

    fun setCollectionStart(f: () -> Unit) {
        collectionStarts = f
    }

    fun setConnected(f: () -> Unit) {
        connected = f
    }

    fun setConnecting(f: () -> Unit) {
        connecting = f
    }

    fun setDisconnect(f: () -> Unit) {
        disconnect = f
    }

    fun setFinished(f: () -> Unit) {
        finished = f
    }

    fun setRepeat(ch: () -> Unit) {
        repeat = ch
    }

    fun setStepStart(f: (Int) -> Unit) {
        startColec = f
    }

    /**
     * Toggles the hand, marks the second pass, increments the end value, and publishes the new
     * hand to observers.
     */
    fun changHand() {
        SECOND = true
        if (hand == 0) {
            hand = 1
            setIndex(1)
        } else {
            hand = 0
            setIndex(0)
        }
        setEnd(isEnd() + 1)
        setPulseType(0)
        handLiveData.value = hand
    }

    private fun shang() {
        println("")
        serialService.write(byteArrayOf(0x05, 0x60))

    }

    private fun sendLowerCommand() {
        println("")
        serialService.write(byteArrayOf())
    }

    private fun sendIdle() {
        serialService.write(byteArrayOf())
    }

    private fun ting() {
        println("")
        serialService.write(byteArrayOf())
    }

    /**
     * The second write is queued on the handler and runs 20 ms after the first.
     */
    private fun decompression() {
        serialService.write(byteArrayOf())
        handler.postDelayed({
            serialService.write(byteArrayOf())
        }, 20)
    }

    val fa: Byte = 0x04
    val fam: Byte = 0xFF.toByte()

    /**
     * Writes are posted 20 ms and 40 ms later. isInflating stays true until keep() clears it 2 s
     * after a threshold is crossed.
     */
    private fun inflating() {
        isInflating = true
        handler.postDelayed({
            serialService.write(byteArrayOf(fa, fam))
        }, 20)
        handler.postDelayed({
            serialService.write(byteArrayOf(0x03, 0x70))
        }, 40)
    }

    private fun guan() {
        println("")
        serialService.write(byteArrayOf())
    }

    private fun keep() {
        handler.postDelayed({
            isInflating = false
        }, 2000)
        serialService.write(byteArrayOf())
        handler.postDelayed({
            serialService.write(byteArrayOf())
        }, 20)
    }

    private fun setProgress(i: Int, f: Float) {
        progressValue[i] = f
        progressValueLiveData.value = progressValue
    }

    private fun over() {
        setCollectionStart(false)
    }


    /**
     * Built once when the object is initialized, so every report in the process carries that same
     * Date().
     */
    private val reportHeader = StringBuilder("%#用户名：家庭版\n")
            .append("%#备注：没有备注输入框\n")
            .append("%#文件存盘时间${Date()}")

    /**
     * For each hand and each of the three positions, chooses the step whose trace has the largest
     * mean 240-sample peak-to-peak amplitude without a spike. It then writes those six traces
     * column by column. skins starts at 3, so a position with no acceptable trace falls back to
     * step 3.
     */
    fun analyze(reportId: String): PulseDatas {
        SECOND = false
        val skins = Array(6) { 0 }.apply {
            for (i in this.indices) {
                this[i] = 3
            }
        }
        var handIndex = 0
        var co1 = 0
        var co2 = 0
        pulses.forEach {
            co2 = 0
            it.forEach {
                co1 = 0
                // Float.MIN_VALUE is the smallest positive float, so a trace whose mean amplitude
                // is zero is never chosen.
                var best = Float.MIN_VALUE
                it.forEach { pp ->
                    var count1 = 0
                    var count2 = 0
                    val arr = mutableListOf<Float>()
                    // Windows do not overlap. A 600-sample trace gives windows at 0 and 240, plus
                    // a 120-sample tail at 480 handled by the branch below, so arr gets three
                    // amplitudes. count1 and count2 are summed over all windows.
                    for (i in 0 until pp.size step 240) {
                        if (i + 240 > pp.size) {
                            val max =
                                Collections.max(pp.subList(i, pp.size)).toFloat()
                            val min =
                                Collections.min(pp.subList(i, pp.size)).toFloat()
                            val g = max - min
                            pp.subList(i, pp.size).forEach { pll ->
                                if (max - pll.toFloat() > g / 2f) {
                                    count1++
                                }else{
                                    count2++
                                }
                            }
                            arr.add(g)
                            continue
                        }
                        val max = Collections.max(pp.subList(i, i + 240)).toFloat()
                        val min = Collections.min(pp.subList(i, i + 240)).toFloat()
                        val g = max - min
                        pp.subList(i, i + 240).forEach { pll ->
                            if (max - pll.toFloat() > g / 2) {
                                count1++
                            } else {
                                count2++
                            }
                        }
                        arr.add(g)
                    }
                    // 多数点靠近峰值时将波形取反
                    if (count1 < count2) {
                        pp.forEachIndexed { index, pll ->
                            pp[index] = -1 * pll.toFloat()
                        }
                        println("$co2$co1${count1} --${count2}")
                    }
                    // reduce throws on an empty list, so every trace needs at least one sample.
                    val g = arr.reduce { i, i2 -> i + i2 } / arr.size
                    val gMin = pp.size - 240
                    // 任一窗口峰峰值超过平均值两倍则不选该波形
                    var is2 = false
                    // This check slides one sample at a time. Traces shorter than 240 samples make
                    // gMin negative and skip it. With a mean of 1.0, any 240-sample span wider
                    // than 2.0 rejects the trace.
                    if (gMin >= 0) {
                        for (n in 0..gMin) {
                            val max2 = Collections.max(pp.subList(n, n + 240)).toFloat()
                            val min2 = Collections.min(pp.subList(n, n + 240)).toFloat()
                            if (max2 - min2 > 2 * g) {
                                is2 = true
                                println("$co1")
                                break
                            }
                        }
                    }
                    if (!is2 && g > best) {
                        best = g
                        if (handIndex == 0) {
                            println("左手选择的波形是: $co2$co1")
                        }else if(handIndex == 1) {
                            println("右手选择的波形是: $co2$co1")
                        }
                        // The slot is hand*3 + position; for example, the right hand's middle
                        // position (1, 1) is slot 4.
                        skins[handIndex * 3 + co2] = co1
                    }
                    co1++
                }
                co2++
            }
            handIndex++
        }
        print("左手到右手寸关尺：")
        skins.forEach {
            print(it.toString() + "\t")
        }
        println()
        // Rows stop at the shortest chosen trace, so every row holds six values.
        val min = Collections.min(
            arrayListOf<Int>(
                pulses[0][0][skins[0]].size,
                pulses[0][1][skins[1]].size,
                pulses[0][2][skins[2]].size,
                pulses[1][0][skins[3]].size,
                pulses[1][1][skins[4]].size,
                pulses[1][2][skins[5]].size
            )
        )
        // The second line holds g[0][0] three times and g[1][0] three times, then each hand's g
        // value at the chosen step for all six slots.
        val content = StringBuilder()
            .append(reportHeader).append("${g[0][0]}\t${g[0][0]}\t${g[0][0]}\t" +
                    "${g[1][0]}\t${g[1][0]}\t${g[1][0]}\t" +
                    "${g[0][skins[0]]}\t${g[0][skins[1]]}\t${g[0][skins[2]]}\t${g[1][skins[3]]}\t${g[1][skins[4]]}\t${g[1][skins[5]]}\n")

        // With an argument this resolves to the standard library repeat(times, action), not the
        // object's no-argument repeat().
        repeat(min) {
            content.append(pulses[0][0][skins[0]][it].toString()).append("\t")
                .append(pulses[0][1][skins[1]][it].toString()).append("\t")
                .append(pulses[0][2][skins[2]][it].toString()).append("\t")
                .append(pulses[1][0][skins[3]][it].toString()).append("\t")
                .append(pulses[1][1][skins[4]][it].toString()).append("\t")
                .append(pulses[1][2][skins[5]][it].toString()).append("\t\n")
        }
        val pulsData = PulseDatas(
            reportId, true, "",
            content.toString(),
            "", Array(0) { intArrayOf() }, 200
        )
        return pulsData

    }

}

/**
 * These accessors delegate to CommonKt functions on every access, so the engine and other code
 * share one hand index, one sample store and one progress state.
 */
private var hand: Int get() = getHand(); set(value) = setHand(value)
private val pulses get() = getPulses()
private val progressValue get() = getProgressValue()
private val progressValueLiveData get() = getProgressValueLiveData()
