/*
 * Plays a configured promo video and overlays a simulated live room: ticking viewer and like
 * counters, a scrolling feed of generated comments, and a row of avatars. initViews starts the
 * counter and sets up the avatar list. initEvents requests the video config and wires the clicks;
 * the response reaches setVideoData, which fills the views and, for non-VIP users, builds the
 * ExoPlayer. Each onResume checks VIP state and either stops the overlay and player or restarts
 * the comments and playback. onPause saves the position through PlaybackPositionHelper and
 * initializePlayer seeks back to it; counter and comments run on two separate main-looper
 * handlers.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.gaokao.gkzynew.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.alvabex.gaokao.databinding.ActivityLiveBroadBinding
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.LiveBroadBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GlideUtil
import com.alvabex.treasy.util.PlaybackPositionHelper
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.Random

class LiveBroadActivity : BaseMVVMActivity<BaseViewModel, ActivityLiveBroadBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, because all screen content comes from the config
            // request made in initEvents.
            val intent = Intent(context, LiveBroadActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Backs headAdapter by reference, so setVideoData appends to this same list and then notifies
     * the adapter instead of replacing it.
     */
    private var headList: MutableList<String> = mutableListOf()
    private var headAdapter: CommonAdapter<String>? = null
    /**
     * Selects the ivBottom click target: 3 opens junpUrl, 2 opens expert consultation, 1 opens the
     * VIP purchase page, and any other value does nothing. It stays 1 until the config arrives.
     */
    private var jumpStatus: Int = 1
    private var junpUrl: String = ""
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the video URL, which is used as the key for saved playback progress.
     */
    private var currentVideoId: String? = null
    private var isFirstFrameCaptured = false
    /**
     * commentList and nametList are parallel lists of COMMENT_COUNT entries each, read together at
     * currentIndex.
     */
    private var commentList: MutableList<String>? = null
    private var nametList: MutableList<String>? = null
    /**
     * The lists are rebuilt on every resume, but their size is always COMMENT_COUNT, so this
     * wrapped index stays valid without a reset.
     */
    private var currentIndex = 0
    /**
     * Used only for the comment loop, so removeCallbacksAndMessages(null) on it stops comments
     * without touching updateRunnable on handler.
     */
    private val mHandler: Handler? = Handler(Looper.getMainLooper())
    private val COMMENT_COUNT = 100 // 评论数量
    private val COMMENT_SHOW_DELAY = 1000 // 每条弹幕显示间隔(毫秒)
    private val ANIMATION_DURATION = 500 // 动画时长(毫秒)
    private var currentNumber = 65 // 初始值
    private var currentHotNumber = 0 // 初始值
    private var currentLineNumber = 150 // 初始值
    private var handler: Handler = Handler()
    /**
     * Ticks once per second. Both counters get the same 0–5 increment, so tvCount always reads 85
     * more than tvHot (150 − 65). It stops on the first tick that pushes currentNumber past 999.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
            // 生成随机增量（每次增加0~5）
            val random = Random()
            val increment = random.nextInt(6) // 0-5
            val randomLinGreat = random.nextInt(3) // 0-2
            currentNumber += increment
            currentLineNumber += increment
            currentHotNumber += randomLinGreat

            // 检查是否超过999
            if (currentNumber <= 999) {
                handler.postDelayed(this, 1000)
                binding.tvHot.text = "${currentNumber}"
                binding.tvCount.text = "${currentLineNumber}"
                // Pads single-digit values so 7 renders as 2.07 and 12 as 2.12.
                if (currentHotNumber<10){
                    binding.tvDesc.text = "2.0%d万本场点赞".format(currentHotNumber)
                }else{
                    binding. tvDesc.text = "2.%d万本场点赞".format(currentHotNumber)
                }
            } else {
                // 超过999时停止更新
                handler.removeCallbacks(this)
            }
        }
    }

    override fun getViewBinding(): ActivityLiveBroadBinding {
        return ActivityLiveBroadBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        handler.postDelayed(updateRunnable, 1000)
        // Each avatar URL is drawn as a circle through GlideUtil, and the layout manager below
        // lays the avatars out in a horizontal row.
        headAdapter = object : CommonAdapter<String>(this@LiveBroadActivity,R.layout.item_head,headList){
            override fun convert(holder: ViewHolder, headUrl: String, position: Int) {
                val ivHead = holder.getView<ImageView>(R.id.iv_head);
                GlideUtil.loadCircular(this@LiveBroadActivity, headUrl, ivHead, 26)
            }
        }
        binding.rvAvatar.adapter = headAdapter
        binding.rvAvatar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onResume() {
        // 检查是否为VIP用户
        if (UserBiz.getInstance().userVipState) {
            // VIP 用户，隐藏弹幕滚动框和底部控件
            handler.removeCallbacks(updateRunnable)
            mHandler?.removeCallbacksAndMessages(null) // 停止评论呈现
            player?.release() // 释放播放器资源
            binding.llBottom.visibility = View.GONE // 隐藏底部弹幕容器
            binding.ivBottom.visibility = View.GONE // 隐藏底部图片
        } else {
            // 显示弹幕滚动框和底部控件
            binding.llBottom.visibility = View.VISIBLE
            binding.ivBottom.visibility = View.VISIBLE

            initCommentData() // 初始化评论数据
            startShowingComments() // 开始呈现评论
            player?.play()
        }
        super.onResume()
    }

    override fun initEvents() {
        RetrofitRequest.getVideoConfig(
            this,
            object : IResponseCallBack<BaseBean<LiveBroadBean>> {
                override fun onSuccess(data: BaseBean<LiveBroadBean>?) {
                    // Both the wrapper and its payload must be non-null before setVideoData runs;
                    // otherwise the response is ignored.
                    if (data!=null && data.data!=null){
                        setVideoData(data!!.data!!)
                    }
                }
                override fun onFail(failuer: OkHttpException?) {
                    LogUtils.e("错误"+failuer!!.emsg)
                }
            }
        )

        binding.ivLineZj.setOnClickListener {
            ExpertConsultationActivity.start(this)
        }

        binding.ivBottom.setOnClickListener {
            when (jumpStatus) {
                3 -> {
                    // The URL branch opens the web page only when a non-empty junpUrl exists, and
                    // records a gathering event before each open; ivWechat below does the same.
                    if (!TextUtils.isEmpty(junpUrl)){
                        UserBiz.getInstance().informationGathering(this,"LiveBroadActivity","2","直播导流","");
                        NormalWebActivity.start(this,junpUrl,"",20)
                    }
                }
                2 -> {// 前往专家答疑
                    ExpertConsultationActivity.start(this)
                }
                1 -> {// 前往Vip2购买
                    Vip2Activity.start(this,"直播")
                }
            }
        }

        binding.ivWechat.setOnClickListener {
            // 打开跳转地址
            if (!TextUtils.isEmpty(junpUrl)){
                UserBiz.getInstance().informationGathering(this,"LiveBroadActivity","2","直播导流","");
                NormalWebActivity.start(this,junpUrl,"",20)
            }
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * 设置视频数据
     */
    private fun setVideoData(bean: LiveBroadBean) {
        // 加载视频封面
        GlideUtil.load(this, bean.video_cover, binding.videoCover)
        // 加载头像
        GlideUtil.loadCircular(this, bean.main_profile_photo,  binding.ivAvatar,32)

        // 加载底部图片
        GlideUtil.loadCircular(this, bean.pay_picture,  binding.ivBottom,12)
        // 加载跳转地址
            junpUrl = bean.junp_url!!

        binding.tvName.text = bean.main_profile_photo_text

        // Set after the images and URL, so a tap on ivBottom before the response arrives still
        // uses the default of 1.
        jumpStatus = bean.jump_status

        // Appended, not replaced, so a second call would repeat the avatars.
        headList.addAll(bean.profile_photo!!)
        headAdapter?.notifyDataSetChanged()

        // 播放视频
        val videoUrl = bean.video!!
        currentVideoId = videoUrl // 保存当前视频 ID
        // A VIP's resume has already stopped the live view, so no player is made for them.
        if (!UserBiz.getInstance().userVipState) initializePlayer(videoUrl)
    }

    /**
     * 初始化视频播放器
     */
    private fun initializePlayer(videoUrl: String) {
        // Controls are disabled and every touch on the view is consumed, so the viewer cannot
        // pause or seek.
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        binding.playerView.useController = false  // 禁用所有播放控件
        binding.playerView.controllerHideOnTouch = false  // 防止触摸显示控件
        binding.playerView.setOnTouchListener { _, _ -> true } // 拦截所有touch事件
        val mediaItem = MediaItem.fromUri(videoUrl)
        // Single progressive stream. DefaultDataSource picks the loader by URI scheme, such as
        // http or file.
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))
            .createMediaSource(mediaItem)

        player?.setMediaSource(mediaSource)
        player?.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
            }
            // STATE_READY swaps the static cover for the video; STATE_ENDED clears saved progress
            // so the next visit starts from zero.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    switchToPlayer()
                }
                if (playbackState == Player.STATE_ENDED) {
                    // 视频播放完成，清除该视频 ID 的进度
                    PlaybackPositionHelper.clearProgress(this@LiveBroadActivity, currentVideoId)
                }
            }
        })

        // 恢复保存的播放位置
        val savedPosition = PlaybackPositionHelper.getSavedPosition(this, currentVideoId)
        // The seek is issued before prepare, so loading begins at the restored position.
        player?.seekTo(savedPosition)

        player?.prepare()
        player?.playWhenReady = true // 自动播放
    }

    /**
     * 切换到播放器视图
     */
    private fun switchToPlayer() {
        // Brings the view change onto the UI thread and runs at once if the caller is already on
        // it.
        runOnUiThread {
            binding.playerView.visibility = View.VISIBLE
            binding.videoCover.visibility = View.GONE
        }
    }

    /**
     * 将第一帧截图显示为封面
     */
    private fun captureFirstFrame() {
        // The flag is set only when a bitmap is obtained, so a failed attempt can be retried. A
        // frame can be read only when the surface is a TextureView.
        if (isFirstFrameCaptured) return

        runOnUiThread {
            // 获取TextureView
            if (binding.playerView.videoSurfaceView is android.view.TextureView) {
                val textureView = binding.playerView.videoSurfaceView as android.view.TextureView
                val bitmap = textureView.bitmap
                if (bitmap != null) {
                    binding.videoCover.setImageBitmap(bitmap)
                    isFirstFrameCaptured = true
                }
            }
        }
    }

    private fun initCommentData() {
        commentList = ArrayList()
        nametList = ArrayList()

        val commentNameArray = arrayOf(
            "小明", "小红", "小李", "小张", "小王", "小陈", "小赵", "小吴", "小周", "小郑",
            "小明", "小红", "小李", "小张", "小王", "小陈", "小赵", "小吴", "小周", "小郑"
        )
        val commentArray = arrayOf(
            "这个视频太有趣了！",
            "哈哈哈，笑到肚子疼",
            "作者太有才了",
            "666666",
            "前排围观",
            "已赞，求回赞",
            "太精彩了，必须转发",
            "想问下这个地方在哪里？",
            "音乐很好听，求歌名",
            "看完心情都变好了",
            "这特效做得真棒",
            "小姐姐真漂亮",
            "小哥哥好帅",
            "爱了爱了",
            "学到了很多知识",
            "准备试试这个方法",
            "有没有和我一样反复看的",
            "第一次在抖音看到这么好的视频",
            "期待作者更多作品",
            "视频质量很高啊"
        )

        val random = Random()
        // Draws COMMENT_COUNT (100) comments at random, with repeats, from the 20 texts.
        for (i in 0 until COMMENT_COUNT) {
            val randomIndex = random.nextInt(commentArray.size)
            commentList?.add(commentArray[randomIndex])
        }
        for (i in 0 until COMMENT_COUNT) {
            val randomIndex = random.nextInt(commentNameArray.size)
            // Each name gets a random 0–999 suffix and a ": " separator, so one base name yields
            // many distinct-looking names, such as the name followed by 417 and ": ".
            nametList?.add(commentNameArray[randomIndex]+random.nextInt(1000)+": ")
        }
    }

    // 在 onResume 中开始呈现评论
    private fun startShowingComments() {
        // 先停止已有的评论循环，避免每次 onResume 叠加
        mHandler?.removeCallbacksAndMessages(null)
        // The first comment appears after one COMMENT_SHOW_DELAY, and each run posts the next one
        // a second later until the handler is cleared.
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                showNextComment()
                mHandler?.postDelayed(this, COMMENT_SHOW_DELAY.toLong())
            }
        }, COMMENT_SHOW_DELAY.toLong())
    }

    private fun showNextComment() {
        // The comment text and the name come from the same index of the parallel lists.
        val comment = commentList!![currentIndex]
        val name = nametList!![currentIndex]

        // 创建新的评论视图
        val commentView = LayoutInflater.from(this)
            .inflate(R.layout.comment_item, binding.llBottom, false)

        // 设置文本
        val tvComment = commentView.findViewById<TextView>(R.id.comment_text)
        val tvName = commentView.findViewById<TextView>(R.id.name_text)
        // 名字部分添加点击事件
        tvComment.append(generateSpan(name))
        tvComment.append(comment)

        // 添加到底部
        binding.llBottom.addView(commentView)

        // 执行从下往上的动画
        animateIn(commentView)

        // 更新索引
        currentIndex = (currentIndex + 1) % COMMENT_COUNT

        // 检查是否需要移除顶部的评论
        if (binding.llBottom.childCount > 5) {
            val firstView = binding.llBottom.getChildAt(0)
            animateOut(firstView)
        }
    }

    private fun animateIn(view: View) {
        // Slides the view from one own-height below its slot up to its slot. fillAfter holds it in
        // the final position.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = ANIMATION_DURATION.toLong()
            fillAfter = true
        }
        view.startAnimation(animation)
    }

    private fun animateOut(view: View) {
        // Slides the view up by its own height. It is removed only after the animation ends, so
        // the remaining rows shift up after the motion, not during it.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f
        ).apply {
            duration = ANIMATION_DURATION.toLong()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation?) {}
                override fun onAnimationRepeat(anim: Animation?) {}
                override fun onAnimationEnd(anim: Animation?) {
                    binding.llBottom.removeView(view)
                }
            })
        }
        view.startAnimation(animation)
    }


    fun generateSpan(name:String):SpannableString{
        val spannableString = SpannableString(name)
        // The span covers the whole name, [0, length), and the exclusive flags keep text appended
        // later, the comment, outside it.
        spannableString.setSpan(
            object : ClickableSpan() { // 自定义的 ClickableSpan
                override fun onClick(widget: View) {
                }
            },
            0,
            name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Stops the counter, the comment loop and the player so no posted runnable touches binding
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        handler.removeCallbacks(updateRunnable)
        mHandler?.removeCallbacksAndMessages(null) // 停止评论呈现
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved before the pause so the position is read while the player state is
        // current.
        saveCurrentProgress()
        // Both resume again in onResume.
        player?.pause()
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 保存播放器的当前进度
     */
    private fun saveCurrentProgress() {
        // Saves nothing until a player exists, for example when the screen is paused before the
        // config arrives or for VIP users. The ended flag is passed through, leaving it to the
        // helper whether a finished video keeps its position.
        if (player != null) {
            val currentPosition = player?.currentPosition
            val duration = player?.duration
            val isPlayerEnded = player?.playbackState == Player.STATE_ENDED

            // 更新播放进度到工具类中
            currentPosition?.let { position ->
                duration?.let { totalDuration ->
                    PlaybackPositionHelper.saveProgress(this, currentVideoId, position, totalDuration, isPlayerEnded)
                }
            }
        }
    }
}
