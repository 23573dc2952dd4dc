package com.synedex.quanjiyang.ui.pulse

import com.blankj.utilcode.util.ToastUtils
import com.quamevan.pulsetechsdk.QuameVanEngine
import com.synedex.quanjiyang.dialogs.PulseCommonDialog
import dialog.MessageDialogBuilder

class PluseCheckActivity : ConnectPulseActivity() {

    override fun onDeviceBonded() {
        super.onDeviceBonded()
        QuameVanEngine.apply {
            resData.removeObservers(this@PluseCheckActivity)
            showLoading("设备连接中...")
            setConnected {
                showMessage("连接成功");
                stopLoading()
                showScanView()
            }
            setDisconnect {
                showCompletedView()
            }
            setConnecting {
            }
            init()

            // Idle state is Start on and Cancel off. Cancel, hand change and finish all restore
            // it, and only setCollectionStart reverses it.
            mViewBinding.layoutControl.btnStart.isEnabled = true
            mViewBinding.layoutControl.btnCancel.isEnabled = false
            mViewBinding.layoutControl.tvStatus.text = "等待检测"
            mViewBinding.layoutControl.btnStart.setOnClickListener {
                ToastUtils.showShort("开始检测")
                ready(this@PluseCheckActivity)
            }
            mViewBinding.layoutControl.btnCancel.setOnClickListener {
                cancel()
                mViewBinding.layoutControl.tvStatus.text = "检测取消"
                mViewBinding.layoutControl.btnStart.isEnabled = true
                mViewBinding.layoutControl.btnCancel.isEnabled = false
            }
            //换手了
            setChangeHand {
                // "重新采集" repeats on the same hand. "切换右手" ticks the right-hand box and calls
                // changHand().
                var changeHandDialog =
                    PulseCommonDialog(this@PluseCheckActivity, "请将仪器切换右手佩戴", "重新采集", "切换右手")
                changeHandDialog.showPopup()
                changeHandDialog.setOnPulseCommonListener(object :
                    PulseCommonDialog.PulseCommonListener {
                    override fun onFirstAction() {
                        repeat()
                        mViewBinding.layoutControl.btnStart.isEnabled = true
                        mViewBinding.layoutControl.btnCancel.isEnabled = false

                    }

                    override fun onSecondAction() {
                        mViewBinding.checkRightHand.isChecked = true
                        changHand()
                        mViewBinding.layoutControl.btnStart.isEnabled = true
                        mViewBinding.layoutControl.btnCancel.isEnabled = false
                    }

                })
            }
            setFinished {
                mViewBinding.layoutControl.tvStatus.text = "检测完成"
                mViewBinding.layoutControl.btnStart.isEnabled = true
                mViewBinding.layoutControl.btnCancel.isEnabled = false
                MessageDialogBuilder(this@PluseCheckActivity).builder()
                    .setTitle("提示信息")
                    .setMessage("保存数据?")
                    .setNegativeButton("重新采集") {
                        repeat()
                    }
                    .setPositiveButton(
                        "保存数据", 0, "",
                        ""
                    ) {
                        val da = analyze("")
                        mViewBinding.checkDataSaved.isChecked = true
                        presenter.savePulseData(reportUserId, da)
                    }
                    .show()
            }

            // Each emission must hold at least three values, one per wave, or the indexing throws.
            resData.observe(this@PluseCheckActivity) {
                mViewBinding.waveFirst.addValue(it[0])
                mViewBinding.waveSecond.addValue(it[1])
                mViewBinding.waveThird.addValue(it[2])
                mViewBinding.waveFirst.invalidate()
                mViewBinding.waveSecond.invalidate()
                mViewBinding.waveThird.invalidate()
            }

            setCollectionStart {
                mViewBinding.layoutControl.tvStatus.text = "检测中"
                mViewBinding.layoutControl.btnStart.isEnabled = false
                mViewBinding.layoutControl.btnCancel.isEnabled = true
            }

            // The engine's step index picks which segment of stepProgress fills, over 10000 ms per
            // step.
            setStepStart { int ->
                mViewBinding.layoutControl.stepProgress.startAnimation(int, 10000)
            }
        }
    }

    /**
     * Ends the engine session and detaches this screen's observer from the shared resData.
     */
    override fun onDestroy() {
        super.onDestroy()
        QuameVanEngine.apply {
            close()
            resData.removeObservers(this@PluseCheckActivity)
        }
    }

}
