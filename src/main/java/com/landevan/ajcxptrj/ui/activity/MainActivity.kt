/*
 * Hosts the bottom-navigation screen. One container holds exactly one of the home, history or mine
 * fragments, and replace swaps them on each menu selection.
 */
package com.landevan.ajcxptrj.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActMainBinding
import com.landevan.ajcxptrj.ui.fragment.HistoryFragment
import com.landevan.ajcxptrj.ui.fragment.HomeFragment
import com.landevan.ajcxptrj.ui.fragment.MeFragment
import com.zenvira.toollib.CoreViewBindingActivity

class MainActivity : CoreViewBindingActivity<ActMainBinding, BaseViewModel>() {
    override fun getViewBinding(): ActMainBinding {
        return ActMainBinding.inflate(layoutInflater)
    }

    /**
     * Category id chosen in LaActivity, 0 when none was passed.
     */
    fun getUserSel(): Int = intent.getIntExtra("userSel", 0)

    /**
     * The home fragment is installed only on a fresh start. After recreation the fragment manager
     * restores the previous fragment, and replacing here would discard it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) showFragment(HomeFragment())
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {
        binding.idBNV.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> showFragment(HomeFragment())
                R.id.nav_history -> showFragment(HistoryFragment())
                R.id.nav_mine -> showFragment(MeFragment())
            }
            // Returning true marks the tapped item as selected. Reselecting an item still builds
            // and installs a new fragment instance.
            true
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.idFLContainer.id, fragment)
            .commit()
    }
}
