/*
 * Runs a pulse-collection screen once the device is bonded. It registers callbacks on the engine
 * object that drive the operate dialog's title and its two buttons, feeds three-channel samples
 * into three charts, and closes the engine when the activity is destroyed. The left button starts
 * collection and the right button cancels it. The start, cancel, hand-change and finished handlers
 * each enable exactly one of the two buttons. A hand-change event offers a retry or a switch of
 * hand, and a finished event offers a retry or saving the analysed result for the report user.
 */
package com.synedex.quanjiyang.ui.pulse

import com.blankj.utilcode.util.ToastUtils
import com.quamevan.pulsetechsdk.QuameVanEngine
import com.synedex.quanjiyang.dialogs.PulseCommonDialog
import app.ui.dialog.MessageDialogBuilder

class PluseCheckActivity : ConnectPulseActivity() {

    override fun onDeviceBonded() {
        super.onDeviceBonded()
        QuameVanEngine.apply {
            // Clears this activity's earlier observers first, so bonding again does not leave an
            // old observer feeding the charts alongside the one added below.
            resData.removeObservers(this@PluseCheckActivity)
            // The loading indicator stays up until the connected callback stops it and switches to
            // the scan view.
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

            // Initial waiting state: only the start button is enabled, matching the state restored
            // after cancel, retry and finish.
            mViewBinding.operateDialog.leftButton.isEnabled = true
            mViewBinding.operateDialog.rightButton.isEnabled = false
            mViewBinding.operateDialog.title.text = "等待检测"
            mViewBinding.operateDialog.leftButton.setOnClickListener {
                ToastUtils.showShort("开始检测")
                ready(this@PluseCheckActivity)
            }
            mViewBinding.operateDialog.rightButton.setOnClickListener {
                cancel()
                mViewBinding.operateDialog.title.text = "检测取消"
                mViewBinding.operateDialog.leftButton.isEnabled = true
                mViewBinding.operateDialog.rightButton.isEnabled = false
            }
            //换手了
            setChangeHand {
                // The dialog's first action re-collects on the current hand; the second action
                // checks the second radio option and asks the engine to change hand.
                var changeHandDialog =
                    PulseCommonDialog(this@PluseCheckActivity, "请将仪器切换右手佩戴", "重新采集", "切换右手")
                changeHandDialog.showPopup()
                changeHandDialog.setOnPulseCommonListener(object :
                    PulseCommonDialog.PulseCommonListener {
                    override fun onFirstAction() {
                        repeat()
                        mViewBinding.operateDialog.leftButton.isEnabled = true
                        mViewBinding.operateDialog.rightButton.isEnabled = false

                    }

                    override fun onSecondAction() {
                        mViewBinding.secondRadio.isChecked = true
                        changHand()
                        mViewBinding.operateDialog.leftButton.isEnabled = true
                        mViewBinding.operateDialog.rightButton.isEnabled = false
                    }

                })
            }
            setFinished {
                mViewBinding.operateDialog.title.text = "检测完成"
                mViewBinding.operateDialog.leftButton.isEnabled = true
                mViewBinding.operateDialog.rightButton.isEnabled = false
                MessageDialogBuilder(this@PluseCheckActivity).builder()
                    .setTitle("提示信息")
                    .setMessage("保存数据?")
                    .setNegativeButton("重新采集", 0, "", "") {
                        repeat()
                    }
                    .setPositiveButton(
                        "保存数据", 0, "",
                        ""
                    ) {
                        // The result of analyze is saved against reportUserId through the
                        // presenter, and the selection then returns to the first radio option.
                        val da = analyze("")
                        mViewBinding.firstRadio.isChecked = true
                        presenter.savePulseData(reportUserId, da)
                    }
                    .show()
            }

            // Each emission must hold at least three values, one per chart in order; invalidate
            // forces each chart to redraw with the new point.
            resData.observe(this@PluseCheckActivity) {
                mViewBinding.chartOne.addValue(it[0])
                mViewBinding.chartTwo.addValue(it[1])
                mViewBinding.chartThree.addValue(it[2])
                mViewBinding.chartOne.invalidate()
                mViewBinding.chartTwo.invalidate()
                mViewBinding.chartThree.invalidate()
            }

            setCollectionStart {
                mViewBinding.operateDialog.title.text = "检测中"
                mViewBinding.operateDialog.leftButton.isEnabled = false
                mViewBinding.operateDialog.rightButton.isEnabled = true
            }

            // The step index from the engine is passed on with a fixed 10000 ms fill time, so the
            // progress view fills that step's segment over ten seconds.
            setStepStart { int ->
                mViewBinding.operateDialog.progress.startAnimation(int, 10000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QuameVanEngine.apply {
            close()
            resData.removeObservers(this@PluseCheckActivity)
        }
    }

}
